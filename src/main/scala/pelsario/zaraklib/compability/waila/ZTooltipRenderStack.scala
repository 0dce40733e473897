/*
 * Waila tooltip renderer that builds an ItemStack from string parameters and draws it. params(0)
 * selects the kind: 0 looks the name up among blocks, 1 among items, and 2 skips drawing entirely.
 */
package pelsario.zaraklib.compability.waila

import java.awt.Dimension

import mcp.mobius.waila.api.IWailaCommonAccessor
import mcp.mobius.waila.api.IWailaTooltipRenderer
import mcp.mobius.waila.overlay.DisplayUtil
import net.minecraft.client.renderer.RenderHelper
import net.minecraft.item.ItemStack
import net.minecraft.nbt.{JsonToNBT, NBTTagCompound}
import net.minecraft.util.ResourceLocation
import net.minecraftforge.fml.common.registry.ForgeRegistries

/**
* Renders an ItemStack in a Waila tooltip.
* @see IWailaTooltipRenderer
*/
class ZTooltipRenderStack extends IWailaTooltipRenderer {
  /**
   * Width is 20 when params(0) is "1", otherwise 16; height is always 16.
   */
  override def getSize(params: Array[String], accessor: IWailaCommonAccessor): Dimension = new Dimension(if (params(0).equals("1")) 20 else 16, 16)

  override def draw(params: Array[String], accessor: IWailaCommonAccessor): Unit = {
    var stackType: Integer = Integer.valueOf(params(0))

      // For other kinds, params(1) to params(4) give name, amount, meta and NBT text, and
      // params(5) and params(6) are the two integers passed to DisplayUtil.renderStack.
      if (stackType != 2) {
        var name: String = params(1)
        var amount: Integer = Integer.valueOf(params(2))
        var meta: Integer = Integer.valueOf(params(3))
        var tagCompound: NBTTagCompound = null
        // If parsing throws, tagCompound stays null and the stack gets no tag.
        try
          tagCompound = JsonToNBT.func_180713_a(params(4))
        catch {
          case e: Exception => {
          }
        }
        var stack: ItemStack = ItemStack.field_190927_a
        if (stackType == 0) stack = new ItemStack(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name)), amount, meta)
        if (stackType == 1) stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)), amount, meta)
        // Kinds other than 0 and 1 keep ItemStack.field_190927_a; the stack is drawn only when
        // func_190926_b is false.
        if (!stack.func_190926_b) {
          if (tagCompound != null) stack.func_77982_d(tagCompound)
          RenderHelper.func_74520_c()
          DisplayUtil.renderStack(Integer.valueOf(params(5)), Integer.valueOf(params(6)), stack)
          RenderHelper.func_74518_a()
        }
      }

  }
}
