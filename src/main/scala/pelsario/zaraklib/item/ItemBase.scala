/*
 * Abstract item base that sets its registry name and func_77655_b from name when constructed, and
 * binds its inventory model at metadata 0 to getModID:name.
 */
package pelsario.zaraklib.item

import net.minecraft.client.renderer.block.model.ModelResourceLocation
import net.minecraft.item.Item
import net.minecraftforge.client.model.ModelLoader
import pelsario.zaraklib.traits.ZRegistryBase

abstract class ItemBase(val name: String) extends Item with ZRegistryBase{
	setRegistryName(name)
	func_77655_b(name)

	override def registerItemModel() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getModID+":"+name, "inventory"))
	}

	override def hasCraft = true
	override def canRegistry = true
}
