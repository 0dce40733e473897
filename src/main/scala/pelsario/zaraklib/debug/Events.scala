/*
 * Reacts to right-click item events: when the held item is Items.field_151012_L and the world's
 * field_72995_K flag is set, it starts a ZTimerServer of 155 that prints on start and on end
 * teleports the player and prints the result.
 */
package pelsario.zaraklib.debug

import com.google.gson.JsonObject
import net.minecraft.init.Items
import net.minecraftforge.event.entity.player.PlayerInteractEvent
import net.minecraftforge.fml.common.Mod.EventBusSubscriber
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import java.io.File

import pelsario.zaraklib.api.{ZBlockPos, ZTeleport}
import pelsario.zaraklib.json.Zson
import pelsario.zaraklib.timers.ZTimerServer

@EventBusSubscriber(modid = "zaraklib")
object Events {

  /**
   * A Zson backed by test.json in the working directory, starting from an empty JsonObject.
   */
  val json : Zson = new Zson(new JsonObject).setLocationFile(new File("test.json"))

  @SubscribeEvent
  def right(event : PlayerInteractEvent.RightClickItem): Unit = {
    // The item is read from the stack held at the moment of the click.
    val item = event.getItemStack.func_77973_b

    item match {
      case Items.field_151012_L if event.getWorld.field_72995_K =>
        // Teleports the player to the origin once the timer runs out
        new ZTimerServer(155) {
          override def start(): Unit = println(22222)
          override def end(): Unit =
            println(ZTeleport.teleportToDimension(event.getEntityPlayer, ZBlockPos.ORIGIN))
        }

      // Any other item, or the same item with the flag unset, does nothing.
      case _ =>
    }

  }
}
