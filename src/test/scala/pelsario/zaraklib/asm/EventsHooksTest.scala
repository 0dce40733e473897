/*
 * Checks the coremod's entry points in EventsHooks. The core plugin must name a single
 * transformer, and the hook containers must expose exactly six @Hook methods. Each hook posts its
 * event, fills it with its own arguments and returns whether a listener cancelled it.
 * allowUserToConnect returns refusal messages in a fixed order of checks, and an
 * EventTryConnectToServer listener can then replace the result. HooksListener records events and
 * cancels them according to one flag, and it is registered only inside listening.
 */
package pelsario.zaraklib.asm

import java.net.InetSocketAddress
import java.util.{Date, Random}

import com.mojang.authlib.GameProfile
import gloomyfolken.hooklib.asm.Hook
import gloomyfolken.hooklib.minecraft._
import net.minecraft.block.{BlockFire, BlockSkull}
import net.minecraft.command._
import net.minecraft.server.management.UserListEntryBan
import net.minecraft.tileentity.TileEntitySkull
import net.minecraft.util.EnumFacing
import net.minecraft.util.math.BlockPos
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.eventhandler._
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.TestHost
import pelsario.zaraklib.api.ZBlockPos
import pelsario.zaraklib.events._
import pelsario.zaraklib.events.fire._

import scala.collection.JavaConverters._
import scala.collection.mutable.ListBuffer

/**
 * The single cancel flag applies to every event passed to take. The connect handler flips the
 * message: null becomes "Closed" and any refusal becomes null.
 */
class HooksListener {
  var cancel = false
  val seen = ListBuffer[Event]()
  def take(e: Event) = { seen += e; e.setCanceled(cancel) }
  @SubscribeEvent def skull(e: EventSkullWitherSpawnPre) = take(e)
  @SubscribeEvent def skullPost(e: EventSkullWitherSpawnPost) = take(e)
  @SubscribeEvent def command(e: EventTryExecuteCommand) = take(e)
  @SubscribeEvent def tryFire(e: EventTryToFire) = take(e)
  @SubscribeEvent def checkFire(e: EventCheckFire) = take(e)
  @SubscribeEvent def connect(e: EventTryConnectToServer) = e.setErrorMessage(if (e.getErrorMessage == null) "Closed" else null)
}

class EventsHooksTest {
  val world = TestHost.server.func_71218_a(-1)
  val pos = new BlockPos(1, 2, 3)

  /**
   * Turns a ZBlockPos back into a (BlockPos, dimension) pair for comparison.
   */
  def at(position: ZBlockPos) = (position.toBlockPos, position.getDimension)
  /**
   * Unregistering in finally keeps a failed assertion from leaving the listener on the shared bus.
   */
  def listening(body: HooksListener => Unit): Unit = {
    val listener = new HooksListener
    MinecraftForge.EVENT_BUS.register(listener)
    try body(listener) finally MinecraftForge.EVENT_BUS.unregister(listener)
  }

  @Test def coremodRegistersHooks(): Unit = {
    assertEquals(Seq(classOf[PrimaryClassTransformer].getName), new PelsarioLIBCore().getASMTransformerClass.toSeq)
    // The method names are collected by reflection over the public methods of every container
    // class that carry @Hook.
    val hooks = HookLoader.hookContainers.asScala.flatMap(Class.forName(_).getMethods.filter(_.isAnnotationPresent(classOf[Hook])).map(_.getName))
    assertEquals("checkWitherSpawnPre checkWitherSpawnPost allowUserToConnect executeCommand tryCatchFire updateTick".split(" ").toSet, hooks.toSet)
  }

  /**
   * The first run is uncancelled and returns false twice; the second is cancelled and returns true
   * twice. seen alternates Pre and Post, and every event must carry the skull, the world and te,
   * with the position given dimension -1 from that world.
   */
  @Test def witherSpawnEvents() = listening { listener =>
    val skull = new BlockSkull
    val te = new TileEntitySkull
    def run() = Seq(EventsHooks.checkWitherSpawnPre(skull, world, pos, te), EventsHooks.checkWitherSpawnPost(skull, world, pos, te))
    assertEquals(Seq(false, false), run())
    listener.cancel = true
    assertEquals(Seq(true, true), run())
    assertEquals(Seq(false, true, false, true), listener.seen.map(_.isInstanceOf[EventSkullWitherSpawnPost]))
    listener.seen.map {
      case e: EventSkullWitherSpawnPre => Seq(e.getSkullBlock, e.getWorld, at(e.getZBlockPos), e.getTileEntitySkull)
      case e: EventSkullWitherSpawnPost => Seq(e.getSkullBlock, e.getWorld, at(e.getZBlockPos), e.getTileEntitySkull)
    }.foreach(assertEquals(Seq(skull, world, (pos, -1), te), _))
  }

  /**
   * The list's settings are saved first and restored in finally. The cases show the order of
   * checks: a name ban comes first, then the whitelist, then the IP ban, then capacity. HooksOut
   * is refused for the whitelist even though its host is also IP-banned. With maxPlayers at 0, a
   * bypasser is admitted with null.
   */
  @Test def connectCheck(): Unit = {
    val list = TestHost.server.func_184103_al
    val (max, enforced) = (list.maxPlayers, list.whiteListEnforced)
    val end = new Date(0)
    list.getBannedPlayers.addEntry("HooksBanned", new UserListEntryBan("grief", end))
    // Because this IP ban has a null end, its message has no removal line, unlike the name ban
    // above.
    list.getBannedIPs.addEntry("hooks.banned", new UserListEntryBan("spam", null))
    def check(name: String, host: String = "hooks.banned") =
      EventsHooks.allowUserToConnect(list, InetSocketAddress.createUnresolved(host, 25565), new GameProfile(null, name))
    try {
      list.whiteListEnforced = true
      list.maxPlayers = 0
      list.whiteListed.add("HooksIn")
      assertEquals("You are banned from this server!\nReason: grief\nYour ban will be removed on " + end, check("HooksBanned"))
      assertEquals("You are not white-listed on this server!", check("HooksOut"))
      assertEquals("Your IP address is banned from this server!\nReason: spam", check("HooksIn"))
      assertEquals("The server is full!", check("HooksIn", "localhost"))
      list.limitBypassers.add("HooksIn")
      assertNull(check("HooksIn", "localhost"))
      // While the listener is registered, an admission is turned into "Closed". After the bypass
      // is removed, the "server is full" refusal is cleared to null.
      listening { _ =>
        assertEquals("Closed", check("HooksIn", "localhost"))
        list.limitBypassers.remove("HooksIn")
        assertNull(check("HooksIn", "localhost"))
      }
    } finally {
      list.maxPlayers = max
      list.whiteListEnforced = enforced
      list.whiteListed.remove("HooksIn")
      list.limitBypassers.remove("HooksIn")
    }
  }

  /**
   * Three hooks run uncancelled and then cancelled, so seen holds six events. The destructuring
   * takes the first run's command, fire-try and fire-check events. tryCatchFire's 7 and 3 must
   * come back as getChanse and getAge, and the position gets dimension -1.
   */
  @Test def commandAndFireEvents() = listening { listener =>
    val sender = new ICommandSender {}
    val fire = new BlockFire
    def run() = Seq(
      EventsHooks.executeCommand(new CommandHandler, sender, "/hooks"),
      EventsHooks.tryCatchFire(fire, world, pos, 7, new Random, 3, EnumFacing.UP),
      EventsHooks.updateTick(fire, world, pos, fire, new Random))
    assertEquals(Seq(false, false, false), run())
    listener.cancel = true
    assertEquals(Seq(true, true, true), run())
    val Seq(command: EventTryExecuteCommand, tryFire: EventTryToFire, checkFire: EventCheckFire, _, _, _) = listener.seen
    assertEquals(Seq(sender, "/hooks"), Seq(command.sender, command.string))
    assertEquals(Seq((pos, -1), 7, 3, EnumFacing.UP), Seq(at(tryFire.getPosition), tryFire.getChanse, tryFire.getAge, tryFire.getFaCe))
    assertEquals((pos, -1), at(checkFire.getPosition))
  }
}
