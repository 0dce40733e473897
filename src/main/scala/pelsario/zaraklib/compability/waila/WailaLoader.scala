/*
 * Sets up the library's Waila integration in two steps: register sends an inter-mod message naming
 * load, and Waila then calls load with its registrar. Two flags keep the message from being sent
 * twice and load from repeating its work.
 */
package pelsario.zaraklib.compability.waila

import mcp.mobius.waila.api.IWailaRegistrar
import mcp.mobius.waila.api.impl.ModuleRegistrar
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.FMLCommonHandler
import net.minecraftforge.fml.common.event.FMLInterModComms

object WailaLoader {
  private var registered = false
  private var loaded = false

  /**
   * Repeat calls send nothing.
   */
  def register(): Unit = {
    if (!registered) {
      registered = true
      FMLInterModComms.sendMessage("waila", "register", "pelsario.zaraklib.compability.waila.WailaLoader.load")
    }
  }

  def load(registrar: IWailaRegistrar): Unit = {
    System.out.println("PelsarioLIB::WAILA is load")
    // Calling load before register fails; a second call after a completed load returns early.
    if (!registered) throw new RuntimeException("Please register this handler using the provided method.")
    if (loaded) return
    // Listeners of EventWailaRegister run before the library's own providers are registered.
    MinecraftForge.EVENT_BUS.post(new EventWailaRegister(registrar))
    // WailaCompatibility passes each call on to blocks that implement WailaInfoProvider.
    registrar.registerStackProvider(WailaCompatibility, classOf[WailaInfoProvider])
    registrar.registerHeadProvider(WailaCompatibility, classOf[WailaInfoProvider])
    registrar.registerBodyProvider(WailaCompatibility, classOf[WailaInfoProvider])
    registrar.registerTailProvider(WailaCompatibility, classOf[WailaInfoProvider])
    registrar.registerNBTProvider(WailaCompatibility, classOf[WailaInfoProvider])
    // The stack renderer, keyed zwaila.stack, is registered only on the client side.
    if (FMLCommonHandler.instance.getEffectiveSide.isClient) ModuleRegistrar.instance.registerTooltipRenderer("zwaila.stack", new ZTooltipRenderStack)
    loaded = true
  }
}
