/*
 * Tests ZStorageHandler with storages that hold a single int "value". ZStorageBase storages are
 * saved under the server's func_71238_n folder and ZWorldStorage ones under
 * DimensionManager.saveRoot, each as zStorage/<name>.json. Saving, zeroing and loading must bring
 * the values back, and a name may be registered only once.
 */
package pelsario.zaraklib.storage

import java.io.File
import java.nio.file.Files

import net.minecraftforge.common.DimensionManager
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.TestHost
import pelsario.zaraklib.json.Zson
import pelsario.zaraklib.traits.ZStorage

trait CountedStorage extends ZStorage {
  var value = 0
  /**
   * Writes value under "value" and reads it back with 0 as the default.
   */
  def writeToJson(zson: Zson): ZStorage = { zson.setValue("value", value); this }
  def readFromJson(zson: Zson): ZStorage = { value = zson.getValue("value", 0); this }
}
class NamedStorage(name: String) extends ZStorageBase(name) with CountedStorage
class NamedWorldStorage(name: String) extends ZWorldStorage(name) with CountedStorage

class ZStorageHandlerTest {
  private def read(file: File) = new String(Files.readAllBytes(file.toPath), "UTF-8")

  @Test def namedStoragesSaveAndLoad(): Unit = {
    val server = TestHost.server
    val root = new File(TestHost.folder, "zStorageHandlerTestRoot")
    // A separate root makes the two save locations distinguishable; finally restores the folder
    // that setup used.
    DimensionManager.saveRoot = root
    try {
      val named = new NamedStorage("zStorageHandlerTestNamed")
      val world = new NamedWorldStorage("zStorageHandlerTestWorld")
      named.value = 4
      world.value = 6
      ZStorageHandler.saveStorage(named)
      ZStorageHandler.saveAll(classOf[NamedWorldStorage])
      assertEquals("{\"value\":4}", read(new File(server.func_71238_n, "zStorage/zStorageHandlerTestNamed.json")))
      assertEquals("{\"value\":6}", read(new File(root, "zStorage/zStorageHandlerTestWorld.json")))
      // The values are zeroed so the asserts prove they were read back from the files.
      named.value = 0
      world.value = 0
      ZStorageHandler.loadStorage("zStorageHandlerTestNamed")
      ZStorageHandler.loadAll(classOf[NamedWorldStorage])
      assertEquals((4, 6), (named.value, world.value))
    } finally DimensionManager.saveRoot = TestHost.folder
  }

  @Test def nameRegisteredTwiceThrows(): Unit = {
    TestHost.server
    new NamedStorage("zStorageHandlerTestTwice")
    // Building a second storage with a name already taken throws IllegalAccessException. Because
    // names stay registered on the shared host, each test uses its own names.
    assertThrows(classOf[IllegalAccessException], () => new NamedStorage("zStorageHandlerTestTwice"))
  }
}
