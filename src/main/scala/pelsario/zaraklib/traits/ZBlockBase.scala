/*
 * Block registry contract adding getItemBlock, with hasItemBlock defaulting to true.
 */
package pelsario.zaraklib.traits

import net.minecraft.item.ItemBlock

trait ZBlockBase extends ZRegistryBase{
  def hasItemBlock: Boolean = true
  def getItemBlock: ItemBlock
}
