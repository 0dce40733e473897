/*
 * Food item base: amount and isWolfFood go straight to ItemFood, name becomes both the registry
 * name and the func_77655_b value, and the inventory model is bound at metadata 0 to
 * getModID:name.
 */
package pelsario.zaraklib.item

import net.minecraft.client.renderer.block.model.ModelResourceLocation
import net.minecraft.item.ItemFood
import net.minecraftforge.client.model.ModelLoader
import pelsario.zaraklib.traits.ZRegistryBase

abstract class ItemFoodBase(val name: String, amount: Int, isWolfFood: Boolean) extends ItemFood(amount, isWolfFood) with ZRegistryBase{
	setRegistryName(name)
	func_77655_b(name)

	override def registerItemModel() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getModID+":"+name, "inventory"))
	}

	override def hasCraft = true
	override def canRegistry = true
}
