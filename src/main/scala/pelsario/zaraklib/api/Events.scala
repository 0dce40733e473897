/*
 * Forge event subscriber that ties player data storages to the player's lifecycle. Before any
 * player storage is created, it adds a CategTewst category. When a player's data loads, it
 * creates, locates, loads and syncs a ZPlayerStorage. It saves that storage when the player's data
 * is saved and removes it on logout. Storages are keyed in ZDataHandler by the player's
 * func_70005_c_ value, so every handler must use that same key.
 */
package pelsario.zaraklib.api

import java.io.File

import com.google.gson.JsonObject
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.init.Blocks
import net.minecraftforge.common.DimensionManager
import net.minecraftforge.event.entity.player.PlayerEvent.LoadFromFile
import net.minecraftforge.event.entity.player.{PlayerEvent, PlayerInteractEvent}
import net.minecraftforge.fml.common.Mod.EventBusSubscriber
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import pelsario.zaraklib.events.eventsZdata.EventZStorageCreatePre
import pelsario.zaraklib.json.Zson
import pelsario.zaraklib.json.storage.{ZDataHandler, ZPlayerStorage}
import pelsario.zaraklib.networking.data.SPacketRayEvent

import scala.collection.mutable.ListBuffer

@EventBusSubscriber(modid = "zaraklib")
object Events{
  /**
   * On object initialisation this list is stored under "liXst" in SPacketRayEvent's shared Zson.
   */
  val list = ListBuffer(Blocks.field_150380_bt.getRegistryName.toString, "ta");
  SPacketRayEvent.zson.setValue("liXst", list);

  val json = new Zson(new JsonObject()).setLocationFile(new File("test.json"));

  @SubscribeEvent
  def dataPre(event: EventZStorageCreatePre): Unit ={
    event.getStorage match {
      case p: ZPlayerStorage => {
        p.registerCategory(new CategTewst)
      }
      case _ => ;
    }
  }
  @SubscribeEvent def test(event: PlayerInteractEvent.RightClickItem): Unit ={
    val player = event.getEntityPlayer;
  }

  @SubscribeEvent def join(event: LoadFromFile): Unit = {
    // The cast throws ClassCastException if the player is not an EntityPlayerMP.
    val player = event.getEntityPlayer.asInstanceOf[EntityPlayerMP];
    val storage = new ZPlayerStorage;
    ZDataHandler.createStorage(player.func_70005_c_, storage);
    // Set after the storage is registered and before loadStorage, giving the path
    // zplayers/<storage name>.json under the current save root directory.
    storage.setLocationFile(new File(DimensionManager.getCurrentSaveRootDirectory, s"zplayers/${storage.name}.json"))
    ZDataHandler.loadStorage(player.func_70005_c_)
    ZDataHandler.syncStorages(player);
  }

  @SubscribeEvent def savePlayer(event: PlayerEvent.SaveToFile): Unit = {
    ZDataHandler.saveStorage(event.getEntityPlayer.func_70005_c_)
  }

  @SubscribeEvent def exit(event: net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedOutEvent): Unit = {
    ZDataHandler.removeStorage(event.player.func_70005_c_);
  }

}
