// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.entity.player;
import com.mojang.authlib.GameProfile;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
  public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

  public EntityPlayerMP(WorldServer world, GameProfile profile) { super(world, profile); }
}
