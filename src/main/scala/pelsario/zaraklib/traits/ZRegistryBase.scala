/*
 * Registry contract requiring getModID and registerItemModel; hasCraft and canRegistry default to
 * true.
 */
package pelsario.zaraklib.traits

trait ZRegistryBase {
  def getModID: String
  def registerItemModel(): Unit
  def hasCraft:Boolean = true
  def canRegistry: Boolean = true
}
