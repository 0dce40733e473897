/*
 * Drives ZTimerServer and ZTimerClient through posted Forge tick events. A shared log shows when
 * their start, tick and end hooks fire, and the tests check when TimerHandler.timers drops a
 * timer. Server timers advance on END ticks of dimension 0, and client timers advance on END
 * client ticks. The last test checks that a right click with a given item by a client-side player
 * schedules a move to the origin on the 155th server tick.
 */
package pelsario.zaraklib.timers

import com.mojang.authlib.GameProfile
import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.client.multiplayer.WorldClient
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.init.Items
import net.minecraft.item.ItemStack
import net.minecraft.world.World
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem
import net.minecraftforge.fml.common.gameevent.TickEvent.{ClientTickEvent, Phase, WorldTickEvent}
import net.minecraftforge.fml.relauncher.Side
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.TestHost

class TimerTest {
  /**
   * JUnit creates a new instance for each test method, so every test starts with an empty log.
   */
  private val log = new StringBuilder

  private def post(world: World, phase: Phase) =
    // The side comes from the world's field_72995_K flag, so a server world posts Side.SERVER.
    MinecraftForge.EVENT_BUS.post(new WorldTickEvent(if (world.field_72995_K) Side.CLIENT else Side.SERVER, phase, world))

  @Test def serverTimerRunsOnEndTicksOfServerWorlds(): Unit = {
    val world = TestHost.server.func_71218_a(0)
    val timer = new ZTimerServer("h-api.server", 2) {
      override def start() { log ++= "s" }
      override def tick() { log ++= "t" }
      override def end() { log ++= "e" }
    }
    // A second timer with the same name; the assertSame below shows it does not replace the first
    // registration.
    new ZTimerServer("h-api.server", 9)
    post(world, Phase.START)
    assertEquals("", log.toString)
    post(world, Phase.END)
    // Ticking dimension -1 adds nothing to the log, so only dimension 0 advances server timers.
    post(TestHost.server.func_71218_a(-1), Phase.END)
    assertEquals("st", log.toString)
    assertSame(timer, TimerHandler.timers("h-api.server"))
    post(world, Phase.END)
    // With length 2, the first END tick runs start and tick, and the second runs tick and end,
    // after which the name is gone from the map.
    assertEquals("stte", log.toString)
    assertFalse(TimerHandler.timers.contains("h-api.server"))
  }

  @Test def eachTimerKindTicksOnlyOnItsSide(): Unit = {
    val server = TestHost.server.func_71218_a(0)
    // The client timer lasts one tick and the server timer two, so each posted END event adds
    // exactly one letter from its own side.
    new ZTimerClient("h-api.client", 1) { override def tick() { log ++= "c" } }
    new ZTimerServer("h-api.onServer", 2) { override def tick() { log ++= "s" } }
    post(server, Phase.END)
    assertEquals("s", log.toString)
    MinecraftForge.EVENT_BUS.post(new ClientTickEvent(Phase.END))
    assertEquals("sc", log.toString)
    post(server, Phase.END)
    assertEquals("scs", log.toString)
  }

  @Test def debugRightClickTeleportsToOriginAfter155ServerTicks(): Unit = {
    val server = TestHost.server
    val onServer = new EntityPlayerMP(server.func_71218_a(0), new GameProfile(null, "h-api.clicker"))
    val player = new EntityPlayerSP(new WorldClient(0), onServer)
    player.func_70634_a(5, 6, 7)
    val timers = TimerHandler.timers.size
    MinecraftForge.EVENT_BUS.post(new RightClickItem(onServer, new ItemStack(Items.field_151012_L, 1, 0)))
    // A click by the server-side player must not register any timer.
    assertEquals(timers, TimerHandler.timers.size)
    MinecraftForge.EVENT_BUS.post(new RightClickItem(player, new ItemStack(Items.field_151012_L, 1, 0)))
    // After 154 ticks the player is still at x = 5; the 155th tick moves it to 0, 0, 0.
    for (_ <- 1 to 154) post(server.func_71218_a(0), Phase.END)
    assertEquals(5.0, player.field_70165_t, 0)
    post(server.func_71218_a(0), Phase.END)
    assertEquals(Seq(0.0, 0.0, 0.0), Seq(player.field_70165_t, player.field_70163_u, player.field_70161_v))
  }
}
