/*
 * Contract for types that check, read and write Gson JsonElement values.
 */
package pelsario.zaraklib.traits

import com.google.gson.JsonElement

trait ZsonParseble {
  def canParse(element: JsonElement): Boolean
  def fromJson(element:JsonElement):ZsonParseble
  def toJson():JsonElement
}
