/*
 * Checks two server-side resource checks. A resource report that doesn't match disconnects the
 * player with a fixed message, while a client that connects normally stays connected. When models
 * are baked, only some block models are replaced by the missing model. The report arrives as a
 * UTF-8 JSON string through SPacketRayEvent's fromBytes and onMessage. The connect path runs by
 * posting the client connection event while a temporary client player is set.
 */
package pelsario.zaraklib.test

import java.util.Collections

import com.mojang.authlib.GameProfile
import io.netty.buffer.Unpooled
import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.client.Minecraft
import net.minecraft.client.entity.EntityPlayerSP
import net.minecraft.client.renderer.block.model._
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.init.Blocks
import net.minecraft.util.text.TextComponentTranslation
import net.minecraftforge.client.event.ModelBakeEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.network._
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext
import net.minecraftforge.fml.common.registry.ForgeRegistries
import net.minecraftforge.fml.relauncher.Side
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.TestHost
import pelsario.zaraklib.networking.data.SPacketRayEvent

import scala.collection.JavaConverters._

class ResourceCheckTest {
  /**
   * Builds a dimension-0 server player with a null UUID; the assertions read disconnectReason from
   * its field_71135_a.
   */
  def player(name: String) = new EntityPlayerMP(TestHost.server.func_71218_a(0), new GameProfile(null, name))

  @Test def clientListCheckedAndBadModelsSwapped(): Unit = {
    val differs = player("ResourceDiffers")
    val buf = Unpooled.buffer
    // The report under test; decoding and handling it must end in a disconnect with the text
    // asserted below.
    ByteBufUtils.writeUTF8String(buf, """{"liXst":[]}""")
    val message = new SPacketRayEvent
    message.fromBytes(buf)
    message.onMessage(message, new MessageContext(differs.field_71135_a, Side.SERVER))
    assertEquals("Простите, но вы не подходите", differs.field_71135_a.disconnectReason.asInstanceOf[TextComponentTranslation].func_150268_i)
    val matches = player("ResourceMatches")
    val minecraft = Minecraft.func_71410_x
    minecraft.field_71439_g = new EntityPlayerSP(minecraft.field_71441_e, matches)
    // The client player is set only while the event is posted and is cleared in finally, so a
    // throwing handler cannot leave it set for later code.
    try MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent) finally minecraft.field_71439_g = null
    assertNull(matches.field_71135_a.disconnectReason)
    // Stub model whose getQuads ignores its arguments and returns that many placeholder entries,
    // so models differ only in quad count.
    def model(quads: Int): IBakedModel = (_, _, _) => Collections.nCopies[AnyRef](quads, "quad")
    def block(name: String) = new Block(Material.field_151576_e).setRegistryName(name)
    val missing = model(1)
    val manager = new ModelManager(missing)
    val models = manager.func_174954_c.models
    // Every block already registered gets a one-quad model, the baseline the bake check is
    // expected to leave alone.
    ForgeRegistries.BLOCKS.asScala.foreach(models.put(_, model(1)))
    val flat = block("minecraft:resource_flat")
    flat.fullCube = false
    // Cases: one quad; zero quads under the zaraklib namespace; zero quads on an existing vanilla
    // block; zero quads on a non-full cube; zero quads; two quads; and a zaraklib block already
    // using the missing model.
    Seq(block("minecraft:resource_one") -> model(1), block("zaraklib:resource_early") -> model(0), Blocks.field_150380_bt -> model(0),
      flat -> model(0), block("minecraft:resource_none") -> model(0), block("minecraft:resource_two") -> model(2), block("zaraklib:resource_late") -> missing)
      .foreach { case (target, baked) => ForgeRegistries.BLOCKS.register(target); models.put(target, baked) }
    val swapped = new java.util.HashMap[ModelResourceLocation, IBakedModel]
    // The registry argument is a lambda that records each replacement in swapped, so the test sees
    // exactly what the handler put.
    MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(manager, swapped.put(_, _)))
    // Exactly these three blocks, each under its normal variant, must be replaced, each by the
    // missing model; any extra or absent entry fails the map equality.
    assertEquals(Seq("minecraft:resource_none", "minecraft:resource_two", "zaraklib:resource_late")
      .map(new ModelResourceLocation(_, "normal") -> missing).toMap, swapped.asScala)
  }
}
