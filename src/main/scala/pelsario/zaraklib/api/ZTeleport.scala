package pelsario.zaraklib.api

import net.minecraft.entity.Entity
import net.minecraft.entity.player.{EntityPlayer, EntityPlayerMP}
import net.minecraft.world.{Teleporter, WorldServer}
import pelsario.zaraklib.events.ZEventFactory

class ZTeleport(world: WorldServer, pos: ZBlockPos) extends Teleporter(world) {
  override def func_180266_a(entityIn: Entity, rotationYaw: Float): Unit = {
    // The entity is placed exactly at pos, and rotationYaw is ignored.
    entityIn.func_70634_a(pos.getX, pos.getY, pos.getZ)
  }
}

/** Contains utility methods for teleporting Entities */
object ZTeleport {

  /** Teleport a player to a certain dimension. If they are already in the dimension
    * they will be teleported to the coordinates specified.
    * @note This calls a [[ZEventFactory#canZTeleportEvent]]
    * @param player The player to teleport
    * @param pos    The position to teleport the player to */
  def teleportToDimension(player: EntityPlayer, pos: ZBlockPos): Unit = {
    // If this check returns false, the player is left where they are.
    if (ZEventFactory.canZTeleportEvent(pos, player)) {
      val dimension = pos.getDimension
      if (player.field_71093_bK == dimension) { //If already in the right dimension just tp them to the position
        player.func_70634_a(pos.getX, pos.getY, pos.getZ)
      } else {
        val server = player.func_130014_f_.func_73046_m
        val worldServer = server.func_71218_a(pos.getDimension)
        // Checked before the cast and transfer, so an unknown dimension fails with a clear
        // message.
        if (worldServer == null)
          throw new IllegalArgumentException(s"Dimension: $dimension doesn't exist")
        // The cast throws ClassCastException for any player that is not an EntityPlayerMP.
        val entityPlayerMP = player.asInstanceOf[EntityPlayerMP]
        server.func_184103_al.transferPlayerToDimension(entityPlayerMP, dimension, new ZTeleport(worldServer, pos))
      }
    }
  }
}
