package pelsario.zaraklib.timers

import net.minecraft.client.Minecraft
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.TickEvent
import net.minecraftforge.fml.common.gameevent.TickEvent.Phase
import net.minecraftforge.fml.relauncher.{Side, SideOnly}

import scala.collection.concurrent.TrieMap

@Mod.EventBusSubscriber(modid = "zaraklib")
object TimerHandler {
  // In single-player the client and the integrated server tick this map from their own threads.
  val timers = new TrieMap[String, AbstractTimer]

  @SubscribeEvent
  def tick(event : TickEvent.WorldTickEvent): Unit = {
    // Every loaded server world posts this each game tick, so server timers tick with the
    // overworld's alone.
    if(event.phase != Phase.END || (!event.world.field_72995_K && event.world.provider.getDimension != 0))
      return

    // filter builds a new collection first, so removals by destroy or canAdd do not disturb this
    // loop. Timers tick once per world tick event that gets here.
    timers.values.filter(tim => tim.canTick(event.world)).foreach(tim => {
      if (!tim.canAdd(event.world))
        timers.remove(tim.name)
      else if (tim.canTick(event.world))
        tim.tickMain()
    })
  }

  /** Forge posts WorldTickEvent for server worlds only, so client timers tick with the client, in its world. */
  @SideOnly(Side.CLIENT)
  @SubscribeEvent
  def tickClient(event : TickEvent.ClientTickEvent): Unit = {
    val world = Minecraft.func_71410_x().field_71441_e
    if(world != null)
      tick(new TickEvent.WorldTickEvent(Side.CLIENT, event.phase, world))
  }
}
