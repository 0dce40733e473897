/*
 * Tile entity base whose update tag and update packet both carry the NBT that func_189515_b writes
 * into a fresh compound. On the receiving side, onDataPacket and handleUpdateTag both read that
 * tag back through func_145839_a.
 */
package pelsario.zaraklib.tile

import net.minecraft.nbt.NBTTagCompound
import net.minecraft.network.NetworkManager
import net.minecraft.network.play.server.SPacketUpdateTileEntity
import net.minecraft.tileentity.TileEntity

class TileBase extends TileEntity {

  def syncClient = {
    func_70296_d()
    val state = func_145831_w.func_180495_p(func_174877_v)
    // The state is read first so that the same value is passed as both the old and the new state.
    func_145831_w.func_184138_a(func_174877_v, state, state, 3)
  }

  override def func_189518_D_ : SPacketUpdateTileEntity = {
    new SPacketUpdateTileEntity(func_174877_v, 0, func_189517_E_)
  }

  override def onDataPacket(net: NetworkManager, pkt: SPacketUpdateTileEntity): Unit = {
    func_145839_a(pkt.func_148857_g)
  }

  override def func_189517_E_ : NBTTagCompound = {
    func_189515_b(new NBTTagCompound)
  }

  override def handleUpdateTag(tag: NBTTagCompound): Unit = {
    func_145839_a(tag)
  }

}
