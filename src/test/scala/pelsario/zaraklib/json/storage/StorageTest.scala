/*
 * Tests ZData storages. ZDataHandler must create, find by any case, load, save, sync to a client
 * copy and remove them. Per-player storages follow the player load, save and logout events, and
 * CategTewst keeps case-insensitive counts. Cancelled pre-events must stop creation, loading and
 * category registration. StorageListener records loaded storages and cancels the create, load and
 * category-load pre-events for fixed keys or one category.
 */
package pelsario.zaraklib.json.storage

import java.io.File
import java.nio.file.Files
import java.util.UUID

import com.google.gson.{JsonObject, JsonParser}
import com.mojang.authlib.GameProfile
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedOutEvent
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.TestHost
import pelsario.zaraklib.api.CategTewst
import pelsario.zaraklib.events.eventsZdata._
import pelsario.zaraklib.json.Zson

/**
 * The handler passes keys lowercased, which is why the lowercase keys here match storages created
 * as "storageTestRefused" and "storageTestCancel". The refused category is matched by reference.
 */
class StorageListener(refused: ZDataCategory) {
  var loaded = List[ZDataStorage]()
  @SubscribeEvent def loadPost(event: EventZStorageLoadPost): Unit = loaded :+= event.getStorage
  @SubscribeEvent def createPre(event: EventZStorageCreatePre): Unit = event.setCanceled(event.getKey == "storagetestrefused")
  @SubscribeEvent def loadPre(event: EventZStorageLoadPre): Unit = event.setCanceled(event.getKey == "storagetestcancel")
  @SubscribeEvent def categoryPre(event: EventZCategoryLoadPre): Unit = event.setCanceled(event.getCategory eq refused)
}

class StorageTest {
  private def json(text: String): JsonObject = new JsonParser().parse(text).getAsJsonObject
  private def file(name: String, text: String): File = {
    val file = new File(TestHost.folder, name)
    file.getParentFile.mkdirs()
    Files.write(file.toPath, text.getBytes("UTF-8"))
    file
  }
  private def read(file: File): JsonObject = json(new String(Files.readAllBytes(file.toPath), "UTF-8"))
  /**
   * Reads the "red" count of the "categ" category, so the storage must have a CategTewst
   * registered.
   */
  private def count(storage: ZDataStorage): Int = storage.getCategory("categ").get.asInstanceOf[CategTewst].getCount("red")
  private def player(name: String) = new EntityPlayerMP(TestHost.server.func_71218_a(0), new GameProfile(UUID.randomUUID, name))

  /**
   * The key is created, fetched, loaded and saved in four different cases and each call finds the
   * same storage. "Blue" is saved as "blue". After syncStorage, the handler holds a new client
   * copy with the same count of 3 in place of the original.
   */
  @Test def dataStorageCreatesLoadsSavesAndSyncs(): Unit = {
    val data = file("storageTest/data.json", "{\"categ\":{\"red\":3}}")
    val storage = new ZDataStorage().setLocationFile(data).registerCategory(new CategTewst)
    ZDataHandler.createStorage("StorageTestData", storage)
    try {
      assertSame(storage, ZDataHandler.getStorage("storagetestdata").get)
      ZDataHandler.loadStorage("STORAGETESTDATA")
      assertEquals(3, count(storage))
      storage.getCategory("categ").get.asInstanceOf[CategTewst].addCount("Blue", 1)
      ZDataHandler.saveStorage("storageTestData")
      assertEquals(json("{\"categ\":{\"red\":3,\"blue\":1}}"), read(data))
      ZDataHandler.syncStorage("storageTestData", player("StorageTestSync"))
      val client = ZDataHandler.getStorage("storageTestData").get
      assertNotSame(storage, client)
      assertEquals(3, count(client))
    } finally ZDataHandler.removeStorage("storageTestData")
    assertFalse(ZDataHandler.hasStorage("storageTestData"))
  }

  /**
   * The player's file is named by the lowercased name under zplayers. LoadFromFile loads a server
   * storage under that lowercase name and puts a separate client copy under the player's name.
   * Deleting the file before SaveToFile shows that the save rewrites it, and logout removes the
   * storage.
   */
  @Test def playerDataLoadsSyncsSavesAndDrops(): Unit = {
    val data = file("zplayers/storagetestplayer.json", "{\"categ\":{\"red\":2}}")
    val listener = new StorageListener(null)
    val tester = player("StorageTestPlayer")
    val players = TestHost.server.func_184103_al.getPlayers
    players.add(tester)
    MinecraftForge.EVENT_BUS.register(listener)
    try {
      MinecraftForge.EVENT_BUS.post(new PlayerEvent.LoadFromFile(tester))
      val server = listener.loaded.find(_.name == "storagetestplayer").get
      assertEquals(2, count(server))
      val client = ZDataHandler.getStorage("StorageTestPlayer").get
      assertNotSame(server, client)
      assertEquals(2, count(client))
      data.delete()
      MinecraftForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(tester))
      assertEquals(json("{\"categ\":{\"red\":2}}"), read(data))
      MinecraftForge.EVENT_BUS.post(new PlayerLoggedOutEvent(tester))
      assertFalse(ZDataHandler.hasStorage("StorageTestPlayer"))
    } finally {
      MinecraftForge.EVENT_BUS.unregister(listener)
      players.remove(tester)
      ZDataHandler.removeStorage("StorageTestPlayer")
    }
  }

  /**
   * Reading adds to the existing count across key case, so 2 for "Red" plus 3 for "RED" makes 5,
   * and writing uses lowercase keys.
   */
  @Test def categoryAddsReadCountsCaseInsensitively(): Unit = {
    TestHost.server
    val category = new CategTewst().setCount("Red", 2)
    category.readFromZson(new Zson(json("{\"RED\":3,\"blue\":1}")))
    assertEquals(5, category.getCount("rEd"))
    assertEquals(json("{\"red\":5,\"blue\":1}"), category.writeToZson().getJsonOBJ)
  }

  /**
   * A cancelled create leaves the storage unregistered with its name still "". The cancelled
   * category load keeps the refused category out. A second CategTewst is ignored in favour of the
   * first. The cancelled load leaves red at 0 despite the JSON's 1, and syncing then leaves the
   * handler holding the same storage object.
   */
  @Test def cancelledPreEventsAndDuplicateCategories(): Unit = {
    val refused = new CategTewst
    val listener = new StorageListener(refused)
    MinecraftForge.EVENT_BUS.register(listener)
    val storage = new ZDataStorage().setLocationFile(new File(TestHost.folder, "storageTest/cancel.json"))
    try {
      val dropped = new ZDataStorage
      ZDataHandler.createStorage("storageTestRefused", dropped)
      assertFalse(ZDataHandler.hasStorage("storageTestRefused"))
      assertEquals("", dropped.name)
      assertTrue(dropped.registerCategory(refused).categories.isEmpty)
      val category = new CategTewst
      storage.registerCategory(category).registerCategory(new CategTewst)
      assertEquals(List(category), storage.categories.toList)
      storage.setJsonOBJ(json("{\"categ\":{\"red\":1}}"))
      ZDataHandler.createStorage("storageTestCancel", storage)
      ZDataHandler.loadStorage("storageTestCancel")
      assertEquals(0, count(storage))
      ZDataHandler.syncStorage("storagetestcancel", player("StorageTestCancel"))
      assertSame(storage, ZDataHandler.getStorage("storageTestCancel").get)
    } finally {
      MinecraftForge.EVENT_BUS.unregister(listener)
      ZDataHandler.removeStorage("storageTestCancel")
    }
  }
}
