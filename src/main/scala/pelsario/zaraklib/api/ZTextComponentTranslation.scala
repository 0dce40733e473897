/*
 * Swaps placeholder tokens in a translation key before passing it, with its arguments, to
 * TextComponentTranslation. The shared map is filled by init from the running server, so init must
 * run before construction.
 */
package pelsario.zaraklib.api

import net.minecraft.util.text.TextComponentTranslation
import net.minecraftforge.fml.common.FMLCommonHandler

import scala.collection.mutable

class ZTextComponentTranslation(key: String, args: Array[Object]) extends TextComponentTranslation(ZTextComponentTranslation.replaceTextFormatting(key), args: _*) {}

object ZTextComponentTranslation {
  val map: mutable.HashMap[String, String] = mutable.HashMap()

  def init(): Unit = {
    map.put("{MAXPLAYERS}", FMLCommonHandler.instance().getMinecraftServerInstance.func_71275_y.toString)
    map.put("{ONLINE}", FMLCommonHandler.instance().getMinecraftServerInstance.func_71213_z.length.toString)
  }

  def replaceTextFormatting(key: String): String = {
    var replaced: String = key
    // Each entry replaces every occurrence of its token; with an empty map the key comes back
    // unchanged.
    map.foreach(entry => replaced = replaced.replace(entry._1, entry._2))
    replaced
  }
}
