/*
 * Tests Zson files, the ZsonHandler parser registry and ZBlockPos. Typed values, nested Zsons,
 * maps and lists are saved to a file and read back. getValue falls back to its default, and a
 * missing key is written into the object. parsePrimitive turns strings into booleans, ints and
 * doubles, and registration refuses a parser without a no-argument constructor. MarkerParser is a
 * minimal parser that recognises one fixed string.
 */
package pelsario.zaraklib.json

import java.io.{ByteArrayOutputStream, File}

import com.google.gson.{JsonElement, JsonPrimitive}
import net.minecraft.entity.Entity
import net.minecraft.util.math.BlockPos
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.TestHost
import pelsario.zaraklib.api.ZBlockPos
import pelsario.zaraklib.traits.ZsonParseble

import scala.collection.mutable.{HashMap, ListBuffer}

/**
 * canParse compares the element's string form, and fromJson returns the parser itself.
 */
class MarkerParser extends ZsonParseble {
  def canParse(element: JsonElement): Boolean = element.getAsString == "zsonTestMarker"
  def fromJson(element: JsonElement): ZsonParseble = this
  def toJson(): JsonElement = new JsonPrimitive("zsonTestMarker")
}

/**
 * Its only constructor takes an Int, which is what the registry's constructor check rejects.
 */
class NoEmptyConstructorParser(value: Int) extends MarkerParser

class ZsonTest {
  private val pos = new ZBlockPos(1.7, 64, -3.5, -1)

  @Test def zsonSavesAndLoadsTypedValues(): Unit = {
    TestHost.server
    val file = new File(TestHost.folder, "zsonTest/sub/zson.json")
    val zson = new Zson().setLocationFile(file)
    val inner = new Zson()
    inner.setValue("k", 1)
    // The file's sub folder does not exist yet, so saving must create it. The map and list hold a
    // ZBlockPos, which the parser must restore as a ZBlockPos, and the string "true" in the list
    // comes back as the Boolean true.
    Seq("i" -> 4, "d" -> 2.5, "y" -> 3.toByte, "b" -> true, "s" -> "x", "z" -> inner, "p" -> pos,
      "m" -> HashMap("p" -> pos, "n" -> 5), "l" -> ListBuffer(pos, "true")).foreach(v => zson.setValue(v._1, v._2))
    zson.setComment("a!!b")
    zson.saveIfNonSync()
    val read = new Zson().setLocationFile(file).load()
    // Comment keys are kept out of toMap, yet getValue("@comment1") still reads "b" from the
    // comment "a!!b".
    assertEquals(Set("i", "d", "y", "b", "s", "z", "p", "m", "l"), read.toMap.keySet)
    assertEquals("b", read.getValue("@comment1", ""))
    assertEquals((4, 2.5, 3.toByte, true, "x", 1), (read.getValue("i", 0), read.getValue("d", 0.0), read.getValue("y", 0.toByte),
      read.getValue("b", false), read.getValue("s", ""), read.getZson("z").getValue("k", 0)))
    val map = read.getValue("m", HashMap[String, Any]())
    assertEquals((pos.toJson, 5), (map("p").asInstanceOf[ZBlockPos].toJson, map("n")))
    val list = read.getValue("l", ListBuffer[Any]())
    assertEquals((pos.toJson, true), (list.head.asInstanceOf[ZBlockPos].toJson, list(1)))
    // clear followed by a save writes an empty object.
    read.clear()
    read.saveIfNonSync()
    assertEquals(0, new Zson().setLocationFile(file).load().getJsonOBJ.size)
  }

  /**
   * A stored value of the wrong type returns the default 3 without writing anything, so isFullSync
   * stays true. A missing key returns 9 and stores 9 in the object, which clears isFullSync.
   */
  @Test def getValueFallsBackToDefault(): Unit = {
    TestHost.server
    val zson = new Zson()
    zson.setValue("s", "abc")
    zson.isFullSync = true
    assertEquals(3, zson.getValue("s", 3))
    assertTrue(zson.isFullSync)
    assertEquals(9, zson.getValue("missing", 9))
    assertEquals(9, zson.getJsonOBJ.get("missing").getAsInt)
    assertFalse(zson.isFullSync)
  }

  @Test def parserRegistryFindsRegisteredParser(): Unit = {
    TestHost.server
    ZsonHandler.registerParse(classOf[MarkerParser])
    assertTrue(ZsonHandler.getParserObj(new JsonPrimitive("zsonTestMarker")).get.isInstanceOf[MarkerParser])
  }

  @Test def parserRegistryRules(): Unit = {
    TestHost.server
    // "TRUE" gives a Boolean regardless of case, "42" an Int and "4.5" a Double; anything else
    // stays a String.
    assertEquals(Seq(true, 42, 4.5, "abc"), Seq("TRUE", "42", "4.5", "abc").map(ZsonHandler.parsePrimitive))
    val out = new ByteArrayOutputStream
    // The refusal is only printed, so Console.withOut captures it, and the parser must not enter
    // parseRegistry.
    Console.withOut(out)(ZsonHandler.registerParse(classOf[NoEmptyConstructorParser]))
    assertTrue(out.toString.contains("don't have empty constructor"))
    assertFalse(ZsonHandler.parseRegistry.exists(_.isInstanceOf[NoEmptyConstructorParser]))
  }

  /**
   * canParse needs four parts, so a three-part string fails, and a non-numeric part makes fromJson
   * return ZBlockPos.ORIGIN. toBlockPos floors, turning 1.7 into 1 and -3.5 into -4. The Entity
   * form takes the entity's position and its world's dimension -1. add and setX return new
   * positions, and pos keeps x 1.7.
   */
  @Test def blockPosRoundTripsAndMoves(): Unit = {
    val server = TestHost.server
    assertEquals("1.7<:>64.0<:>-3.5<:>-1", pos.fromJson(pos.toJson).toJson.getAsString)
    assertTrue(pos.canParse(pos.toJson))
    assertFalse(pos.canParse(new JsonPrimitive("1<:>2<:>3")))
    assertSame(ZBlockPos.ORIGIN, pos.fromJson(new JsonPrimitive("1<:>x<:>3<:>0")))
    assertEquals(new BlockPos(1, 64, -4), pos.toBlockPos)
    val entity = new Entity(server.func_71218_a(-1))
    entity.func_70634_a(1, 2, 3)
    assertEquals("1.0<:>2.0<:>3.0<:>-1", new ZBlockPos(entity).toJson.getAsString)
    assertEquals("1.0<:>64.0<:>-4.0<:>5", new ZBlockPos(pos.toBlockPos, 5).toJson.getAsString)
    assertEquals("2.7<:>65.0<:>-3.0<:>-1", pos.add(1, 1, 0.5).toJson.getAsString)
    assertEquals("9.0<:>64.0<:>-3.5<:>-1", pos.setX(9).toJson.getAsString)
    assertEquals(1.7, pos.getX, 0)
  }
}
