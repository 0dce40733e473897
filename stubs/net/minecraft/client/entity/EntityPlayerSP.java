// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.entity;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
  /** The server's end of this client's connection; the stand-in network hands it to server-side handlers. */
  public final NetHandlerPlayServer serverConnection;
  /** The client's end of the connection, which a joined player always has. */
  public final NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient();

  public EntityPlayerSP(World world, EntityPlayerMP onServer) {
    super(world, new GameProfile(null, onServer.func_70005_c_()));
    serverConnection = onServer.field_71135_a;
  }
}
