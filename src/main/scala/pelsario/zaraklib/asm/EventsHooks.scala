/*
 * Injects hooks into Minecraft server methods so that wither summoning from skulls, login checks,
 * command execution and fire each post a Forge event first. Most hooks return the bus result,
 * which is true when a listener cancelled, and the injection then makes the patched method return
 * early. The login hook instead rebuilds the refusal message itself. Its result replaces the
 * patched method's result, so listeners can both see and change why a player is refused.
 */
package pelsario.zaraklib.asm

import java.net.SocketAddress
import java.util.Random

import com.mojang.authlib.GameProfile
import gloomyfolken.hooklib.asm.{At, Hook, InjectionPoint, ReturnCondition}
import net.minecraft.block.{BlockFire, BlockSkull}
import net.minecraft.block.state.IBlockState
import net.minecraft.command.{CommandHandler, ICommandSender}
import net.minecraft.server.management.PlayerList
import net.minecraft.tileentity.TileEntitySkull
import net.minecraft.util.EnumFacing
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.common.MinecraftForge
import pelsario.zaraklib.api.ZBlockPos
import pelsario.zaraklib.events.{EventSkullWitherSpawnPost, EventSkullWitherSpawnPre, EventTryConnectToServer, EventTryExecuteCommand}
import pelsario.zaraklib.events.fire.{EventCheckFire, EventTryToFire}

/**
 * Each hook's first parameter is the instance of the patched class and the rest mirror the patched
 * method's parameters, so these signatures must match their targets.
 */
object EventsHooks {

  // Returns true when the event was cancelled, which stops the wither spawn
  @Hook(at = new At(point = InjectionPoint.METHOD_CALL, target = "match"), targetMethod = "checkWitherSpawn", returnCondition = ReturnCondition.ON_TRUE)
  def checkWitherSpawnPre(skull:BlockSkull, worldIn:World, pos:BlockPos, te:TileEntitySkull):Boolean = {
    // Fires where checkWitherSpawn calls match; the position is wrapped together with the world's
    // dimension id into a ZBlockPos.
    return MinecraftForge.EVENT_BUS.post(new EventSkullWitherSpawnPre(skull, worldIn, new ZBlockPos(pos, worldIn.provider.getDimension), te))
  }

  /**
   * Fires at the spawnEntity call inside checkWitherSpawn, so a cancel returns from that method at
   * this point.
   */
  @Hook(at = new At(point = InjectionPoint.METHOD_CALL, target = "spawnEntity"), targetMethod = "checkWitherSpawn", returnCondition = ReturnCondition.ON_TRUE)
  def checkWitherSpawnPost(skull:BlockSkull, worldIn:World, pos:BlockPos, te:TileEntitySkull):Boolean = {
    return MinecraftForge.EVENT_BUS.post(new EventSkullWitherSpawnPost(skull, worldIn, new ZBlockPos(pos, worldIn.provider.getDimension), te))
  }

  @Hook(at = new At(point = InjectionPoint.HEAD), returnCondition = ReturnCondition.ALWAYS)
  def allowUserToConnect(list:PlayerList, address:SocketAddress, profile:GameProfile):String = {
    // Stays null when every check passes, which lets the player join unless a listener sets a
    // message.
    var s:String = null

    // Only the first failing check sets the text, so a player who is both banned and facing a full
    // server sees the ban reason.
    if(list.getBannedPlayers.isBanned(profile)) {
      val userlistbansentry = list.getBannedPlayers.getEntry(profile)
      s = "You are banned from this server!\nReason: " + userlistbansentry.getBanReason
      if(userlistbansentry.getBanEndDate != null) {
        s += "\nYour ban will be removed on " + userlistbansentry.getBanEndDate
      }
    }
    else if(!list.canJoin(profile)) {
      s = "You are not white-listed on this server!"
    }
    else if(list.getBannedIPs.isBanned(address)) {

      val userlistipbansentry = list.getBannedIPs.getBanEntry(address)
      s = "Your IP address is banned from this server!\nReason: " + userlistipbansentry.getBanReason
      if(userlistipbansentry.getBanEndDate != null) {
        s += "\nYour ban will be removed on " + userlistipbansentry.getBanEndDate
      }
    }
    else if(list.getPlayers.size >= list.getMaxPlayers && !list.bypassesPlayerLimit(profile)) {
      s = "The server is full!";
    }

    // Listeners get the computed message and may clear or replace it; whatever it holds after
    // posting is what gets returned.
    val event = new EventTryConnectToServer(list.getServerInstance, profile)
    event.setErrorMessage(s)
    MinecraftForge.EVENT_BUS.post(event)
    s = event.getErrorMessage

    return s
  }

  // A cancelled event skips the command, and executeCommand returns 0
  @Hook(at = new At(point = InjectionPoint.HEAD), returnCondition = ReturnCondition.ON_TRUE, intReturnConstant = 0)
  def executeCommand(handler:CommandHandler, sender:ICommandSender, rawCommand:String):Boolean = {
    return MinecraftForge.EVENT_BUS.post(new EventTryExecuteCommand(sender, rawCommand))
  }

  // A cancelled event keeps the block from catching fire
  @Hook(at = new At(point = InjectionPoint.HEAD), returnCondition = ReturnCondition.ON_TRUE)
  def tryCatchFire(fire:BlockFire, worldIn:World, pos:BlockPos, chance:Int, random:Random, age:Int, face:EnumFacing):Boolean = {
    // The Random is not passed on; listeners see chance, age and face.
    return MinecraftForge.EVENT_BUS.post(new EventTryToFire(worldIn, new ZBlockPos(pos, worldIn.provider.getDimension), chance, age, face))
  }

  // A cancelled event skips the fire block's tick
  @Hook(at = new At(point = InjectionPoint.HEAD), returnCondition = ReturnCondition.ON_TRUE)
  def updateTick(fire:BlockFire, worldIn:World, pos:BlockPos, state:IBlockState, rand:Random):Boolean = {
    return MinecraftForge.EVENT_BUS.post(new EventCheckFire(worldIn, new ZBlockPos(pos, worldIn.provider.getDimension)))
  }
}
