/*
 * Exercises the api package against the shared host. It covers ZTeleport within and across
 * dimensions, cancellation and unknown dimensions, and ZParticles client requests, which must
 * reach only players in range. It also covers ZInventory resizing, merging, NBT round trips and
 * stack equality, and ZTextComponentTranslation placeholders. The gem item is registered once per
 * run in the companion object, and the helper builds players in a given dimension's world at a
 * given x.
 */
package pelsario.zaraklib.api

import com.mojang.authlib.GameProfile
import net.minecraft.client.Minecraft
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.inventory.{IInventory, IInventoryChangedListener}
import net.minecraft.item.{Item, ItemStack}
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.EnumParticleTypes
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.registry.ForgeRegistries
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.TestHost
import pelsario.zaraklib.api.ApiTest.gem
import pelsario.zaraklib.events.EventZTeleport

/**
 * The object is initialised on its first access through the imported gem, so the item is
 * registered with Forge only once however many tests use it.
 */
object ApiTest {
  val gem = new Item().setRegistryName("zaraklib:h_api_gem")
  ForgeRegistries.ITEMS.register(gem)
}

class ApiTest {
  private val server = TestHost.server

  /**
   * The player is built in the world for that dimension with a null profile id and placed at (x,
   * 0, 0).
   */
  private def player(name: String, dimension: Int, x: Double) = {
    val player = new EntityPlayerMP(server.func_71218_a(dimension), new GameProfile(null, name))
    player.func_70634_a(x, 0, 0)
    player
  }

  /**
   * The tuple is compared against (dimension, x, y, z) in the asserts.
   */
  private def position(player: EntityPlayerMP) = (player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v)

  /**
   * A target in the same dimension moves the player in place. A target in dimension -1 also
   * changes the player's world to the server's world -1.
   */
  @Test def teleportMovesOrTransfersThePlayer(): Unit = {
    val traveller = player("h-api.traveller", 0, 0)
    ZTeleport.teleportToDimension(traveller, new ZBlockPos(1, 2, 3, 0))
    assertEquals((0, 1.0, 2.0, 3.0), position(traveller))
    ZTeleport.teleportToDimension(traveller, new ZBlockPos(4, 5, 6, -1))
    assertEquals((-1, 4.0, 5.0, 6.0), position(traveller))
    assertSame(server.func_71218_a(-1), traveller.func_130014_f_)
  }

  /**
   * The canceller cancels every EventZTeleport and is unregistered in finally so other tests are
   * unaffected. Dimension 7 has no world, since setup adds only 0 and -1, so teleporting there
   * throws IllegalArgumentException.
   */
  @Test def teleportCancelledOrToAnUnknownDimension(): Unit = {
    val traveller = player("h-api.stayer", 0, 8)
    val canceller = new AnyRef { @SubscribeEvent def cancel(event: EventZTeleport): Unit = event.setCanceled(true) }
    MinecraftForge.EVENT_BUS.register(canceller)
    try ZTeleport.teleportToDimension(traveller, new ZBlockPos(1, 2, 3, -1))
    finally MinecraftForge.EVENT_BUS.unregister(canceller)
    assertEquals((0, 8.0, 0.0, 0.0), position(traveller))
    try {
      ZTeleport.teleportToDimension(traveller, new ZBlockPos(1, 2, 3, 7))
      fail()
    } catch { case _: IllegalArgumentException => }
  }

  /**
   * Players stand at x 0, 15.5 and 20 in dimension 0, plus one in dimension -1. The default-range
   * request at the origin reaches 2 of them, the near and mid players. The explicit range of 10
   * reaches only the near player. With the client world nulled, nothing is added. The particle
   * list is captured first so the final count still reads the original world's list.
   */
  @Test def clientParticleRequestSpawnsOnePerClientInRange(): Unit = {
    val players = Seq(player("h-api.near", 0, 0), player("h-api.mid", 0, 15.5), player("h-api.far", 0, 20), player("h-api.nether", -1, 0))
    val world = Minecraft.func_71410_x.field_71441_e
    val (particles, before) = (world.particles, world.particles.size)
    server.func_184103_al.getPlayers.addAll(java.util.Arrays.asList(players: _*))
    try {
      ZParticles.spawnParticlesFromClient(0, EnumParticleTypes.FLAME, 0, 0, 0, 0, 0, 0)
      assertEquals(before + 2, particles.size)
      ZParticles.spawnParticlesFromClient(0, 10, EnumParticleTypes.HEART, 0, 0, 0, 0, 0, 0)
      assertEquals(before + 3, particles.size)
      assertEquals(EnumParticleTypes.HEART, particles.get(before + 2))
      Minecraft.func_71410_x.field_71441_e = null
      ZParticles.spawnParticlesFromClient(0, EnumParticleTypes.FLAME, 0, 0, 0, 0, 0, 0)
    } finally {
      Minecraft.func_71410_x.field_71441_e = world
      server.func_184103_al.getPlayers.removeAll(java.util.Arrays.asList(players: _*))
    }
    assertEquals(before + 3, particles.size)
  }

  /**
   * withSize(2) drops slot 3 and keeps the very object in slot 0. func_70296_d then passes the
   * inventory itself to each change listener.
   */
  @Test def inventoryResizeKeepsStacksThatFit(): Unit = {
    val inventory = new ZInventory(4)
    var changed: IInventory = null
    inventory.changeListeners += new IInventoryChangedListener { def func_76316_a(inv: IInventory): Unit = changed = inv }
    assertTrue(inventory.func_191420_l)
    val kept = new ItemStack(gem, 5, 0)
    inventory.func_70299_a(0, kept)
    inventory.func_70299_a(3, new ItemStack(gem, 7, 0))
    assertFalse(inventory.func_191420_l)
    inventory.withSize(2).func_70296_d()
    assertEquals(2, inventory.func_70302_i_)
    assertEquals(2, inventory.itemStacks.size)
    assertSame(kept, inventory.func_70301_a(0))
    assertSame(inventory, changed)
  }

  /**
   * With two slots and a stack limit of 64, 50 goes to slot 0, and then 40 fills slot 0 to 64 and
   * puts 26 in slot 1. The tagged stack cannot merge with untagged gems and finds no empty slot,
   * so it comes back as the same object. The next 50 fill slot 1 from 26 to 64 and return the
   * other 12.
   */
  @Test def addItemStackMergesOverflowsAndReturnsTheRest(): Unit = {
    val inventory = new ZInventory(2)
    assertTrue(inventory.addItemStack(new ItemStack(gem, 50, 0)).func_190926_b)
    assertTrue(inventory.addItemStack(new ItemStack(gem, 40, 0)).func_190926_b)
    assertEquals(Seq(64, 26), inventory.itemStacks.map(_.func_190916_E))
    val tagged = new ItemStack(gem, 1, 0)
    tagged.func_77982_d(new NBTTagCompound)
    assertSame(tagged, inventory.addItemStack(tagged))
    assertEquals(12, inventory.addItemStack(new ItemStack(gem, 50, 0)).func_190916_E)
    assertEquals(Seq(64, 64), inventory.itemStacks.map(_.func_190916_E))
  }

  /**
   * With true, stacks that differ only in NBT count as equal; with false they do not, and a
   * different metadata (2 against 1) is unequal either way. The serializeNBT/deserializeNBT round
   * trip keeps the slot, the tag and the count of 3.
   */
  @Test def inventoryNbtRoundTripAndStackEquality(): Unit = {
    val plain = new ItemStack(gem, 3, 2)
    val tagged = plain.func_77946_l
    val tag = new NBTTagCompound
    tag.func_74778_a("owner", "h-api")
    tagged.func_77982_d(tag)
    assertTrue(ZInventory.isItemStacksEqual(plain, tagged, true))
    assertFalse(ZInventory.isItemStacksEqual(plain, tagged, false))
    assertFalse(ZInventory.isItemStacksEqual(plain, new ItemStack(gem, 3, 1), true))
    val inventory = new ZInventory(2)
    inventory.func_70299_a(1, tagged)
    val back = new ZInventory(2).deserializeNBT(inventory.serializeNBT).func_70301_a(1)
    assertTrue(ZInventory.isItemStacksEqual(tagged, back, false))
    assertEquals(3, back.func_190916_E)
  }

  /**
   * Before init has filled the map, the key comes back unchanged. init runs while one extra player
   * is in the list, hence the +1 in the expected online figure, and the maximum of 20 comes from
   * the server.
   */
  @Test def placeholdersBecomeTheServersFigures(): Unit = {
    val key = "{ONLINE}/{MAXPLAYERS}"
    if (ZTextComponentTranslation.map.isEmpty) assertEquals(key, new ZTextComponentTranslation(key, Array()).func_150268_i)
    val online = player("h-api.online", 0, 0)
    server.func_184103_al.getPlayers.add(online)
    try ZTextComponentTranslation.init()
    finally server.func_184103_al.getPlayers.remove(online)
    assertEquals(s"${server.func_71213_z.length + 1}/20", new ZTextComponentTranslation(key, Array()).func_150268_i)
  }
}
