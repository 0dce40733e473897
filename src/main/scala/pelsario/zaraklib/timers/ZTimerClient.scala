/*
 * Timer that ticks only in worlds whose field_72995_K is true; the one-argument constructor names
 * it with a random UUID.
 */
package pelsario.zaraklib.timers

import java.util.UUID

import net.minecraft.world.World

class ZTimerClient(name : String, timeLong : Int) extends AbstractTimer(name, timeLong) {
  def this(timeLong : Int) {
    this(UUID.randomUUID().toString, timeLong);
  }

  override def canTick(world: World) : Boolean = world.field_72995_K
}
