package pelsario.zaraklib.timers

import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.TickEvent
import net.minecraftforge.fml.common.gameevent.TickEvent.Phase

import scala.collection.mutable

@Mod.EventBusSubscriber(modid = "zaraklib")
object TimerHandler {
  val timers = new mutable.HashMap[String, AbstractTimer]

  @SubscribeEvent
  def tick(event : TickEvent.WorldTickEvent): Unit = {
    if(event.phase != Phase.END)
      return

    // filter builds a new collection first, so removals by destroy or canAdd do not disturb this
    // loop. Timers tick once per world tick event.
    timers.values.filter(tim => tim.canTick(event.world)).foreach(tim => {
      if (!tim.canAdd(event.world))
        timers.remove(tim.name)
      else if (tim.canTick(event.world))
        tim.tickMain()
    })
  }

}
