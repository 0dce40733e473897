// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.network.simpleimpl;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
  public final Side side;
  private final NetHandlerPlayServer serverHandler;

  public MessageContext(NetHandlerPlayServer serverHandler, Side side) { this.serverHandler = serverHandler; this.side = side; }
  /** On the server, the connection of the player who sent the message. */
  public NetHandlerPlayServer getServerHandler() { return serverHandler; }
}
