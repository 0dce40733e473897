/*
 * The client sends the JSON text of its shared Zson. The server compares it with its own copy and
 * disconnects the player if the two differ.
 */
package pelsario.zaraklib.networking.data

import com.google.gson.JsonParser
import io.netty.buffer.ByteBuf
import net.minecraft.util.text.TextComponentTranslation
import net.minecraftforge.fml.common.network.ByteBufUtils
import net.minecraftforge.fml.common.network.simpleimpl.{IMessage, IMessageHandler, MessageContext}
import pelsario.zaraklib.json.Zson

object SPacketRayEvent {
  /**
   * One shared instance serves both as what the client sends and as what the server compares
   * against.
   */
  val zson = new Zson
}

class SPacketRayEvent extends IMessage with IMessageHandler[SPacketRayEvent, SPacketRayEvent]{

  var buf: ByteBuf = _

  override def fromBytes(buf: ByteBuf): Unit = {
    this.buf = buf.copy()
  }

  override def toBytes(buf: ByteBuf): Unit = {
    ByteBufUtils.writeUTF8String(buf, SPacketRayEvent.zson.getJsonOBJ.toString)
  }

  override def onMessage(message: SPacketRayEvent, ctx: MessageContext): SPacketRayEvent = {
    val buf = message.buf
    val parser = new JsonParser()
    val zson = new Zson(parser.parse(ByteBufUtils.readUTF8String(buf)).getAsJsonObject)

    // The check compares JSON text, so the same members in a different order also count as a
    // mismatch.
    if (zson.getJsonOBJ.toString != SPacketRayEvent.zson.getJsonOBJ.toString) {
      // Disconnects the sending player, with a fixed text as the reason.
      ctx.getServerHandler.field_147369_b.field_71135_a.func_194028_b(new TextComponentTranslation("Простите, но вы не подходите"))
    }

    null
  }

}
