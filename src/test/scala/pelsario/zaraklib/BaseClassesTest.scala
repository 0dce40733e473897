/*
 * Checks the library's base classes. For TileBase, PowerTile adds one int to the NBT; syncClient
 * must mark the tile dirty and queue a block update, and both the packet path and the update-tag
 * path must restore the value and position on a fresh tile. For BlockBase, ItemBase and
 * ItemFoodBase, it checks translation keys, food values, item-block registry names and the
 * inventory model locations that registerItemModel stores.
 */
package pelsario.zaraklib

import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.math.BlockPos
import net.minecraft.world.WorldServer
import net.minecraftforge.client.model.ModelLoader.locations
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.block.BlockBase
import pelsario.zaraklib.item.{ItemBase, ItemFoodBase}
import pelsario.zaraklib.tile.TileBase

/**
 * power is written before super on save and read after super on load, under the same "power" key
 * on both sides.
 */
class PowerTile extends TileBase {
  var power = 0
  override def func_189515_b(nbt: NBTTagCompound): NBTTagCompound = { nbt.func_74768_a("power", power); super.func_189515_b(nbt) }
  override def func_145839_a(nbt: NBTTagCompound): Unit = { super.func_145839_a(nbt); power = nbt.func_74762_e("power") }
}

class BaseClassesTest {
  @Test def tileSyncsItsDataToTheClient(): Unit = {
    val world = new WorldServer(TestHost.server, 0)
    val pos = new BlockPos(1, 2, 3)
    val tile = new PowerTile
    tile.func_145834_a(world)
    tile.func_174878_a(pos)
    tile.power = 9
    tile.syncClient
    assertTrue(tile.dirty)
    assertEquals(pos, world.blockUpdates.get(0))
    // Each reader is applied to a new tile; one goes through onDataPacket with func_189518_D_ and
    // the other through handleUpdateTag with func_189517_E_, and both must give back power 9 and
    // the position.
    for (read <- Seq[PowerTile => Unit](_.onDataPacket(null, tile.func_189518_D_), _.handleUpdateTag(tile.func_189517_E_))) {
      val client = new PowerTile
      read(client)
      assertEquals((9, pos), (client.power, client.func_174877_v))
    }
  }

  /**
   * Reading TestHost.server forces the lazy setup before any registration. The anonymous
   * subclasses only supply getModID.
   */
  @Test def blockAndItemBasesTakeTheirNames(): Unit = {
    TestHost.server
    val block = new BlockBase("h_api_lamp") { def getModID = "zaraklib" }
    val item = new ItemBase("h_api_wand") { def getModID = "zaraklib" }
    val food = new ItemFoodBase("h_api_pie", 6, true) { def getModID = "zaraklib" }
    assertEquals("tile.h_api_lamp", block.func_149739_a)
    assertEquals("item.h_api_wand", item.func_77658_a)
    assertEquals("item.h_api_pie", food.func_77658_a)
    assertEquals((6, true), (food.func_150905_g(null), food.func_77845_h))
    assertEquals(block.getRegistryName, block.createItem.getRegistryName)
    val itemBlock = block.getItemBlock
    assertEquals(block.getRegistryName, itemBlock.getRegistryName)
    for ((registered, name) <- Seq(block -> "h_api_lamp", item -> "h_api_wand", food -> "h_api_pie")) {
      assertEquals(name, registered.getRegistryName.func_110623_a)
      registered.registerItemModel()
    }
    // The block's model is looked up through its item block, and each location takes the form
    // modid:name#inventory.
    for ((model, name) <- Seq(itemBlock -> "h_api_lamp", item -> "h_api_wand", food -> "h_api_pie"))
      assertEquals(s"zaraklib:$name#inventory", locations.get(model).get(0).toString)
  }
}
