/*
 * Carries a particle burst to the client: a count, a particle type, a position and a speed on each
 * axis. toBytes writes these fields, and onMessage reads them back in the same order. The
 * particles are then spawned on the client thread.
 */
package pelsario.zaraklib.networking.data

import io.netty.buffer.ByteBuf
import net.minecraft.client.Minecraft
import net.minecraft.util.EnumParticleTypes
import net.minecraftforge.fml.common.network.simpleimpl.{IMessage, IMessageHandler, MessageContext}

class CPacketZParticle(private val size: Int, private val enumParticleTypes: EnumParticleTypes, private val x: Double,
                       private val y: Double, private val z: Double, private val xSp: Double, private val ySp: Double,
                       private val zSp: Double) extends IMessage with IMessageHandler[CPacketZParticle, CPacketZParticle] {

  def this() {
    // Builds the instance Forge decodes into; its fields go unused there, because onMessage reads
    // from buf.
    this(0, null, 0, 0, 0, 0, 0, 0)
  }
  var buf : ByteBuf = _

  override def fromBytes(buf: ByteBuf): Unit = {
    this.buf = buf.copy()
  }

  override def toBytes(buf: ByteBuf): Unit = {

    buf.writeInt(size)
    // The particle type travels as its integer ID and is turned back into the enum value on
    // arrival.
    buf.writeInt(enumParticleTypes.func_179348_c())
    buf.writeDouble(x)
    buf.writeDouble(y)
    buf.writeDouble(z)
    buf.writeDouble(xSp)
    buf.writeDouble(ySp)
    buf.writeDouble(zSp)
  }

  override def onMessage(message: CPacketZParticle, ctx: MessageContext): CPacketZParticle = {
    val buf = message.buf

    // The reads must match the order in toBytes: the int count, the int type ID, then six doubles.
    val size = buf.readInt()
    val enumParticleTypes = EnumParticleTypes.func_179342_a(buf.readInt())

    val x = buf.readDouble()
    val y = buf.readDouble()
    val z = buf.readDouble()
    val xSp = buf.readDouble()
    val ySp = buf.readDouble()
    val zSp = buf.readDouble()

    // Handlers run on the network thread; the particles are added on the client's own thread, while
    // it has a world.
    Minecraft.func_71410_x().func_152344_a(() => {
      val world = Minecraft.func_71410_x().field_71441_e
      // With a size of 3, three identical particles appear at the same point and speed. A size of
      // zero or less spawns none, and nothing spawns while no world is loaded.
      if (world != null) for(_ <- 0 until size) {
        world.func_175688_a(enumParticleTypes, x, y, z, xSp, ySp, zSp)
      }
    })

    null
  }
}
