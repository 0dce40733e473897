/*
 * Timer that ticks only in worlds whose field_72995_K is false. The one-argument constructor gives
 * it a random UUID as its name.
 */
package pelsario.zaraklib.timers

import java.util.UUID

import net.minecraft.world.World

class ZTimerServer(name : String, timeLong : Int) extends AbstractTimer(name, timeLong) {
  def this(timeLong : Int) {
    this(UUID.randomUUID().toString, timeLong);
  }

  override def canAdd(world: World) : Boolean = !world.field_72995_K
  override def canTick(world: World) : Boolean = !world.field_72995_K
}
