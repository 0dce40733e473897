// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.network;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class NetHandlerPlayServer {
  public final EntityPlayerMP field_147369_b;
  /** The message of the disconnect, null while connected. */
  public ITextComponent disconnectReason;

  public NetHandlerPlayServer(EntityPlayerMP player) { field_147369_b = player; }
  public void func_194028_b(ITextComponent reason) { disconnectReason = reason; }
}
