// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.world;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class World {
  public final boolean field_72995_K;
  public final WorldProvider provider;
  private final MinecraftServer server;
  private final Map<BlockPos, IBlockState> states = new HashMap<>();
  /** Each position passed to func_184138_a, in order. */
  public final List<BlockPos> blockUpdates = new ArrayList<>();

  protected World(MinecraftServer server, int dimension, boolean remote) {
    this.server = server;
    provider = new WorldProvider(dimension);
    field_72995_K = remote;
  }

  public MinecraftServer func_73046_m() { return server; }
  /**
   * A position that was never set gives null here, unlike the game, which gives air.
   */
  public IBlockState func_180495_p(BlockPos pos) { return states.get(pos); }

  public boolean func_175656_a(BlockPos pos, IBlockState state) {
    states.put(pos, state);
    return true;
  }

  public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { blockUpdates.add(pos); }
}
