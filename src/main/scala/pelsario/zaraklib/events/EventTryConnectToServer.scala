/*
 * Forge event carrying a server and a connecting GameProfile; listeners can report a refusal
 * through a mutable error message.
 */
package pelsario.zaraklib.events

import com.mojang.authlib.GameProfile
import net.minecraft.server.MinecraftServer
import net.minecraftforge.fml.common.eventhandler.Event

class EventTryConnectToServer(server: MinecraftServer, gameProfile: GameProfile) extends Event {
  /**
   * The `_` initializer makes this null until a listener sets it.
   */
  var errorMessage: String = _

  def getErrorMessage() = errorMessage

  def setErrorMessage(errorMessage: String): Unit = this.errorMessage = errorMessage

  def getServer() = server

  def getGameProfile() = gameProfile
}
