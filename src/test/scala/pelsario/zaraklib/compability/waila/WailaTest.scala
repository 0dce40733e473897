/*
 * Checks the Waila integration. ZTooltipRenderStack reports a size of 20 by 16 and draws the item
 * named by registry name in its arguments, at the x and y taken from the last two arguments. A
 * block mixing in WailaInfoProvider gets WailaCompatibility as its only body provider, and that
 * provider passes getWailaBody on to the block returned by the accessor.
 */
package pelsario.zaraklib.compability.waila

import java.awt.Dimension
import java.util.Arrays.asList

import mcp.mobius.waila.api.{IWailaConfigHandler, IWailaDataAccessor}
import mcp.mobius.waila.api.impl.ModuleRegistrar
import mcp.mobius.waila.overlay.DisplayUtil
import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.item.{Item, ItemStack}
import net.minecraftforge.fml.common.registry.ForgeRegistries
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.TestHost

class WailaTest {
  @Test def stackRendererSizesAndDrawsTheNamedItem(): Unit = {
    TestHost.server
    val lens = new Item().setRegistryName("zaraklib:h_api_lens")
    ForgeRegistries.ITEMS.register(lens)
    val renderer = new ZTooltipRenderStack
    assertEquals(new Dimension(20, 16), renderer.getSize(Array("1"), null))
    // Only the registry name and the final 3 and 4 are checked, against the drawn stack's item and
    // position.
    renderer.draw(Array("1", "zaraklib:h_api_lens", "1", "0", "{}", "3", "4"), null)
    assertSame(lens, DisplayUtil.lastStack.func_77973_b)
    assertEquals((3, 4), (DisplayUtil.lastX, DisplayUtil.lastY))
  }

  @Test def providerBlocksAreAskedThroughWailaCompatibility(): Unit = {
    TestHost.server
    val block = new Block(Material.field_151576_e) with WailaInfoProvider {
      override def getWailaBody(stack: ItemStack, tip: java.util.List[String], accessor: IWailaDataAccessor, config: IWailaConfigHandler) = { tip.add("lit"); tip }
    }
    val providers = ModuleRegistrar.instance.getProviders("body", block)
    assertEquals(asList(WailaCompatibility), providers)
    val tip = new java.util.ArrayList[String]
    // The accessor returns the block, so the provider's call must reach the block's own
    // getWailaBody, which adds "lit".
    providers.get(0).getWailaBody(null, tip, new IWailaDataAccessor { def getBlock = block }, null)
    assertEquals(asList("lit"), tip)
  }
}
