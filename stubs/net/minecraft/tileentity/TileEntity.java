// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.tileentity;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
  private World world;
  private BlockPos pos = new BlockPos(0, 0, 0);
  /** Set by func_70296_d. */
  public boolean dirty;

  public World func_145831_w() { return world; }
  public void func_145834_a(World world) { this.world = world; }
  public BlockPos func_174877_v() { return pos; }
  public void func_174878_a(BlockPos pos) { this.pos = pos; }
  public void func_70296_d() { dirty = true; }
  public Block getBlockType() { return world.func_180495_p(pos).func_177230_c(); }

  /**
   * Writes only x, y and z, while the game's method also writes an "id" taken from the tile
   * entity's registered name.
   */
  public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
    nbt.func_74768_a("x", pos.func_177958_n());
    nbt.func_74768_a("y", pos.func_177956_o());
    nbt.func_74768_a("z", pos.func_177952_p());
    return nbt;
  }

  public void func_145839_a(NBTTagCompound nbt) { pos = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z")); }
  public SPacketUpdateTileEntity func_189518_D_() { return null; }
  public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
  public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}
  public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
}
