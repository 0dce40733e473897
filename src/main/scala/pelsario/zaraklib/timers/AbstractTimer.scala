/*
 * Countdown timer that registers itself by name when it is built. TimerHandler drives it through
 * tickMain.
 */
package pelsario.zaraklib.timers

import net.minecraft.world.World

class AbstractTimer(val name : String, val timeLong : Int) {
  var time = timeLong

  // a timer whose name is already taken is not registered
  TimerHandler.timers.putIfAbsent(name, this)

  private[timers] final def tickMain(): Unit = {
    if(time == timeLong)
      start()

    // With timeLong 3, start runs on the first call and tick runs on all three calls, then destroy
    // runs after the third.
    time -= 1
    tick()
    if(time == 0) {
      destroy()
    }
  }

  def destroy(): Unit = {
    end()
    TimerHandler.timers.remove(name)
  }

  def end(): Unit = {}
  def start(): Unit = {}
  def tick(): Unit = {}

  def canAdd(world: World) : Boolean = true
  def canTick(world: World) : Boolean = true
}
