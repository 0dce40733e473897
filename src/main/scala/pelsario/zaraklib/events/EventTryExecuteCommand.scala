/*
 * Cancelable Forge event exposing a command sender and its raw command string.
 */
package pelsario.zaraklib.events

import net.minecraft.command.ICommandSender
import net.minecraftforge.fml.common.eventhandler.Event

class EventTryExecuteCommand(val sender: ICommandSender, val string: String) extends Event {
  override def isCancelable(): Boolean = true
}
