/*
 * Posts a teleport event for an entity and position on the Forge bus, so any listener can veto the
 * move.
 */
package pelsario.zaraklib.events

import net.minecraft.entity.Entity
import net.minecraftforge.common.MinecraftForge
import pelsario.zaraklib.api.ZBlockPos

object ZEventFactory {
  /**
   * True only when no listener cancelled EventZTeleport.
   */
  def canZTeleportEvent(position: ZBlockPos, entity: Entity) : Boolean = {
    // Forge runs every listener before post returns, and post returns true when the event was
    // cancelled, hence the negation.
    return !MinecraftForge.EVENT_BUS.post(new EventZTeleport(position, entity))
  }
}
