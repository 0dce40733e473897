// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.network.simpleimpl;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry.TargetPoint;
import net.minecraftforge.fml.relauncher.Side;

/** A channel inside one process: each message is written to bytes, read into a new message and handled at once. */
public class SimpleNetworkWrapper {
  private final Map<Class<?>, Class<?>> handlers = new HashMap<>();

  public SimpleNetworkWrapper(String channelName) {}

  public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
      Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
    // The discriminator and side are ignored, while Forge writes the discriminator into each
    // packet.
    handlers.put(requestMessageType, messageHandler);
  }

  /**
   * The player is ignored, and the message is handled at once in this process.
   */
  public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, new MessageContext(null, Side.CLIENT)); }

  /** To each player in the point's dimension closer than its range. */
  public void sendToAllAround(IMessage message, TargetPoint point) {
    for (EntityPlayerMP p : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().getPlayers()) {
      double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
      if (p.field_71093_bK == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range) sendTo(message, p);
    }
  }

  /** From the client's player, Minecraft.field_71439_g. */
  public void sendToServer(IMessage message) {
    EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
    deliver(message, new MessageContext(player == null ? null : player.serverConnection, Side.SERVER));
  }

  @SuppressWarnings("unchecked")
  private void deliver(IMessage message, MessageContext ctx) {
    FMLCommonHandler fml = FMLCommonHandler.instance();
    Side before = fml.side;
    try {
      ByteBuf buf = Unpooled.buffer();
      message.toBytes(buf);
      IMessage received = message.getClass().getDeclaredConstructor().newInstance();
      received.fromBytes(buf);
      IMessageHandler<IMessage, ?> handler = (IMessageHandler<IMessage, ?>) handlers.get(message.getClass()).getDeclaredConstructor().newInstance();
      fml.side = ctx.side;
      // The handler's reply is dropped, while Forge sends a non-null reply back to the sender.
      handler.onMessage(received, ctx);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    } finally {
      fml.side = before;
    }
  }
}
