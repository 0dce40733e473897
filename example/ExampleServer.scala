/*
 * Builds a whole host in one process and runs a scripted session through PelsarioLIB. setup
 * creates a MinecraftServer on the save folder with worlds 0 and -1, and points the FML and Forge
 * singletons at it. It then registers the library's hooks and event handlers and runs preInit,
 * init and Waila IMC handling. TestHost calls setup too, so every test shares this server, the
 * Forge EVENT_BUS and these static fields. main admits each named player through the connect hook
 * and posts the load and client-connect events. It then ticks world 0, saves and logs everyone
 * out, stops the library and prints each player's storage file.
 */
package example

import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.UUID

import com.mojang.authlib.GameProfile
import mcp.mobius.waila.api.impl.ModuleRegistrar
import net.minecraft.client.Minecraft
import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.server.MinecraftServer
import net.minecraftforge.common.{DimensionManager, MinecraftForge}
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.fml.common.{FMLCommonHandler, Loader}
import net.minecraftforge.fml.common.event.{FMLInitializationEvent, FMLPreInitializationEvent, FMLServerStoppingEvent}
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedOutEvent
import net.minecraftforge.fml.common.gameevent.TickEvent
import net.minecraftforge.fml.common.network.FMLNetworkEvent.ClientConnectedToServerEvent
import net.minecraftforge.fml.relauncher.Side
import pelsario.zaraklib.PelsarioLIB
import pelsario.zaraklib.asm.{EventsHooks, PelsarioLIBCore}
import pelsario.zaraklib.storage.ZStorageHandler
import pelsario.zaraklib.timers.TimerHandler

/**
 * The start: plays the host's part (Forge loading the mod, a server with players and worlds) on the
 * stand-in in stubs/.
 */
object ExampleServer {

  /** A server on the save folder with worlds 0 and -1, Waila loaded, and PelsarioLIB loaded as Forge loads it. */
  def setup(folder: File): MinecraftServer = {
    val server = new MinecraftServer(folder)
    server.addWorld(0)
    server.addWorld(-1)
    // World storages are written under DimensionManager.saveRoot/zStorage, so this puts them
    // inside the save folder; ZStorageHandlerTest changes it and then restores it to this folder.
    DimensionManager.saveRoot = folder
    // Both FML fields are set before any handler is registered and before preInit, so the
    // library's first calls already see this server on the server side.
    FMLCommonHandler.instance.server = server
    FMLCommonHandler.instance.side = Side.SERVER
    // Waila is marked as loaded before preInit. WailaTest expects WailaCompatibility among the
    // body providers once handleIMC has run.
    Loader.loadedMods.add("waila")
    // The jar's manifest names PelsarioLIBCore as its FMLCorePlugin.
    new PelsarioLIBCore().registerHooks()
    // The handlers are registered before preInit and init, so events posted during loading reach
    // them.
    Seq(pelsario.zaraklib.api.Events, pelsario.zaraklib.debug.Events, pelsario.zaraklib.test.Events, TimerHandler, ZStorageHandler)
      .foreach(MinecraftForge.EVENT_BUS.register)
    // These run in Forge's order of preInit, init, then IMC. ModLoadTest relies on preInit having
    // registered the ZBlockPos parser.
    PelsarioLIB.preInit(new FMLPreInitializationEvent)
    PelsarioLIB.init(new FMLInitializationEvent)
    ModuleRegistrar.handleIMC()
    server
  }

  /** Args: a save folder, then player names (defaults: run, Steve). */
  def main(args: Array[String]): Unit = {
    // The first argument is the folder and any further arguments are names. For example, "save A
    // B" gives folder save with players A and B, while a single argument gives only Steve.
    val folder = new File(args.headOption.getOrElse("run"))
    val names = if (args.length > 1) args.toSeq.tail else Seq("Steve")
    val server = setup(folder)
    val list = server.func_184103_al
    println(s"Server started on ${folder.getPath}: worlds 0 and -1, PelsarioLIB loaded")
    val players = names.flatMap { name =>
      // A name-based UUID means the same name gets the same id on every run.
      val profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes("UTF-8")), name)
      // The hook returns null to admit the player or a refusal message to turn them away; refused
      // names become None and flatMap drops them.
      val refused = EventsHooks.allowUserToConnect(list, InetSocketAddress.createUnresolved("localhost", 25565), profile)
      if (refused != null) {
        println(s"$name refused: $refused")
        None
      } else {
        // The player is added to the list before LoadFromFile, the same order StorageTest uses
        // when it expects the player's storage to load and a client copy to appear.
        val player = new EntityPlayerMP(server.func_71218_a(0), profile)
        list.getPlayers.add(player)
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.LoadFromFile(player))
        println(s"$name joined: storage loaded and synced to the client")
        // The one client object is repointed for each name before the connect event, so that event
        // acts for the player who just joined.
        Minecraft.func_71410_x.field_71439_g = new EntityPlayerSP(Minecraft.func_71410_x.field_71441_e, player)
        MinecraftForge.EVENT_BUS.post(new ClientConnectedToServerEvent)
        // A null disconnectReason means the client's list was accepted and the connection kept.
        println(s"$name's client sent its list: " + (if (player.field_71135_a.disconnectReason == null) "kept" else "disconnected"))
        Some(player)
      }
    }
    // One WorldTickEvent is posted per phase on each of 20 ticks; with Forge's START and END
    // phases that makes 40 posts on world 0.
    for (_ <- 1 to 20; phase <- TickEvent.Phase.values)
      MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, phase, server.func_71218_a(0)))
    println("20 world ticks done")
    // Each player is saved before logging out, because StorageTest shows logout drops the player's
    // storage.
    players.foreach { player =>
      MinecraftForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(player))
      MinecraftForge.EVENT_BUS.post(new PlayerLoggedOutEvent(player))
      list.getPlayers.remove(player)
      println(s"${player.func_70005_c_} saved and logged out")
    }
    PelsarioLIB.stopping(new FMLServerStoppingEvent)
    println("Server stopped: every storage written")
    players.foreach { player =>
      // Player files are named by the lowercased player name under zplayers, as in StorageTest.
      val file = new File(folder, s"zplayers/${player.func_70005_c_.toLowerCase}.json")
      println(s"${file.getPath}: ${new String(Files.readAllBytes(file.toPath), "UTF-8")}")
    }
  }
}
