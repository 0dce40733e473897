/*
 * Cancelable Forge event whose position and entity listeners may replace, so the poster should
 * read them back afterward.
 */
package pelsario.zaraklib.events

import net.minecraft.entity.Entity
import net.minecraftforge.fml.common.eventhandler.Event
import pelsario.zaraklib.api.ZBlockPos

class EventZTeleport(private var position: ZBlockPos, private var entity: Entity) extends Event {
  def getPosition(): ZBlockPos = position
  def getEntity(): Entity = entity

  def setPosition(pos: ZBlockPos) = position = pos
  def setEntity(entity: Entity) = this.entity = entity

  override def isCancelable(): Boolean = true
}
