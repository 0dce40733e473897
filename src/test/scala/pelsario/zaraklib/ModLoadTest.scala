/*
 * Checks two effects of loading. The parser registry filled during preInit must turn a stored
 * ZBlockPos string back into a ZBlockPos, and stopping must write every registered ZData storage
 * to its file.
 */
package pelsario.zaraklib

import java.io.File
import java.nio.file.Files

import com.google.gson.JsonPrimitive
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.api.ZBlockPos
import pelsario.zaraklib.json.ZsonHandler
import pelsario.zaraklib.json.storage.{ZDataHandler, ZDataStorage}

class ModLoadTest {
  @Test def preInitRegistersParserAndStoppingSavesStorages(): Unit = {
    TestHost.server
    // toJson joins the three coordinates as doubles and the dimension as an int, so (1, 2, 3, -1)
    // becomes "1.0<:>2.0<:>3.0<:>-1".
    val stored = new ZBlockPos(1, 2, 3, -1).toJson
    val read = ZsonHandler.getParserObj(stored).get.fromJson(stored)
    assertEquals("1.0<:>2.0<:>3.0<:>-1", read.asInstanceOf[ZBlockPos].toJson.getAsString)
    val file = new File(TestHost.folder, "modLoadTest.json")
    val storage = new ZDataStorage().setLocationFile(file)
    ZDataHandler.createStorage("modLoadTest", storage)
    storage.setValue("k", 7)
    // The storage is removed in finally, so later stopping calls and other tests never write it
    // again.
    try PelsarioLIB.stopping(new FMLServerStoppingEvent) finally ZDataHandler.removeStorage("modLoadTest")
    assertEquals("{\"k\":7}", new String(Files.readAllBytes(file.toPath), "UTF-8"))
  }
}
