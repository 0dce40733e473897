/*
 * Registers four message types on one "zaraklib" channel, two handled on the client and two on the
 * server, with IDs given in registration order.
 */
package pelsario.zaraklib.networking

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper
import net.minecraftforge.fml.relauncher.Side
import pelsario.zaraklib.networking.data.{CPacketSyncZStorage, CPacketZParticle, SPacketRayEvent, SPacketZParticle}

object PacketDispatcher extends SimpleNetworkWrapper("zaraklib") {

  var i = 0
  /**
   * Returns the counter and then advances it, so the four registrations get 0, 1, 2 and 3;
   * reordering them changes which ID each type gets.
   */
  def getNextID: Int = {
    i = i + 1
    i - 1
  }

  registerMessage(classOf[CPacketSyncZStorage], classOf[CPacketSyncZStorage], getNextID, Side.CLIENT)
  registerMessage(classOf[CPacketZParticle], classOf[CPacketZParticle], getNextID, Side.CLIENT)

  registerMessage(classOf[SPacketRayEvent], classOf[SPacketRayEvent], getNextID, Side.SERVER)
  registerMessage(classOf[SPacketZParticle], classOf[SPacketZParticle], getNextID, Side.SERVER)
}
