/*
 * Gives blocks a common base: the constructor sets the registry name and func_149663_c from the
 * given name, and the inventory model location is built as getModID plus ":" plus that name, with
 * the "inventory" variant.
 */
package pelsario.zaraklib.block

import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.client.renderer.block.model.ModelResourceLocation
import net.minecraft.item.{Item, ItemBlock}
import net.minecraftforge.client.model.ModelLoader
import pelsario.zaraklib.traits.ZBlockBase

abstract class BlockBase(name: String, material: Material) extends Block(material) with ZBlockBase{

	def this(name:String) = this(name, Material.field_151576_e)

	setRegistryName(name)
	func_149663_c(name)

	def createItem: Item = new ItemBlock(this).setRegistryName(getRegistryName)

	override def registerItemModel() {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getModID+":"+name, "inventory"))
	}

	/**
	 * Like createItem, this builds a new ItemBlock on each call and tags it with this block's
	 * registry name.
	 */
	override def getItemBlock: ItemBlock ={
		val itemBlock: ItemBlock = new ItemBlock(this)
		itemBlock.setRegistryName(getRegistryName)
		itemBlock
	}

	override def hasCraft = true
	override def hasItemBlock = true
	override def canRegistry = true
}
