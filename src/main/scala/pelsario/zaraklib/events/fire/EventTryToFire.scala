/*
 * Forge event carrying a world, block position, chance, age and facing, each read through its own
 * getter; handlers may cancel it because isCancelable returns true.
 */
package pelsario.zaraklib.events.fire

import net.minecraft.util.EnumFacing
import net.minecraft.world.World
import net.minecraftforge.fml.common.eventhandler.Event
import pelsario.zaraklib.api.ZBlockPos

class EventTryToFire(private[this] val world: World, private[this] val position: ZBlockPos, private[this] val chance:Int, private[this] val age:Int, private[this] val face: EnumFacing) extends Event{
  def getPosition() = position
  def getWorld() = world
  def getAge() = age
  def getChanse() = chance
  def getFaCe() = face
  override def isCancelable(): Boolean = true
}
