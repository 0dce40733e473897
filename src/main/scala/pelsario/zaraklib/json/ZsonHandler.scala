/*
 * Holds the global list of ZsonParseble parsers, which getParserObj tries in registration order,
 * and a fallback that turns a string into a Boolean, Int, Double or the string itself.
 */
package pelsario.zaraklib.json

import scala.collection.mutable.ListBuffer
import scala.collection.JavaConversions._
import com.google.gson.JsonElement
import pelsario.zaraklib.traits.ZsonParseble

object ZsonHandler
{
	val parseRegistry:ListBuffer[ZsonParseble] = new ListBuffer[ZsonParseble]()

	def registerParse(clazz: Class[_ <: ZsonParseble]) {
		try{
			parseRegistry += clazz.newInstance()
			println(s"Class ${clazz.getName} was registered!")
		}catch{
			case e: InstantiationException => println(s"Unable to registry ${clazz.getName}, don't have empty constructor")
		}
	}

	def getParserObj(element: JsonElement): Option[ZsonParseble] = parseRegistry.find(v => v.canParse(element))

	def parsePrimitive(string: String): Any = {
		// "TRUE" gives true, "3" gives Int 3, "3.5" fails toInt and becomes Double 3.5, and
		// anything else stays a string.
		if (!(string.equalsIgnoreCase("true") || string.equalsIgnoreCase("false")))
			try string.toInt catch {
				case e: Exception =>
					try string.toDouble catch {
						case e: NumberFormatException => string
					}
			}
		else string.toBoolean
	}
}
