// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.network.simpleimpl;
import io.netty.buffer.ByteBuf;

public interface IMessage {
  void fromBytes(ByteBuf buf);
  void toBytes(ByteBuf buf);
}
