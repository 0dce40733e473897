// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.network.simpleimpl;
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
  REPLY onMessage(REQ message, MessageContext ctx);
}
