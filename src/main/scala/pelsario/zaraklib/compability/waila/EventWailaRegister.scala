/*
 * Forge event carrying the Waila registrar, posted by WailaLoader.load.
 */
package pelsario.zaraklib.compability.waila

import mcp.mobius.waila.api.IWailaRegistrar
import net.minecraftforge.fml.common.eventhandler.Event

class EventWailaRegister(val register: IWailaRegistrar) extends Event{}
