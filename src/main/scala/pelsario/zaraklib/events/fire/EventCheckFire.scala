/*
 * Forge event carrying a world and block position, which handlers may cancel because isCancelable
 * returns true.
 */
package pelsario.zaraklib.events.fire

import net.minecraftforge.fml.common.eventhandler.Event
import net.minecraft.world.World
import pelsario.zaraklib.api.ZBlockPos

class EventCheckFire (protected var world: World, protected var position: ZBlockPos) extends Event{
  def getPosition() = position
  def getWorld() = world
  override def isCancelable(): Boolean = true
}
