package pelsario.zaraklib.test

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent

import scala.collection.JavaConverters._
import net.minecraftforge.client.event._
import net.minecraftforge.fml.relauncher.Side
import net.minecraftforge.fml.common.Mod.EventBusSubscriber
import net.minecraftforge.fml.common.network.FMLNetworkEvent.ClientConnectedToServerEvent
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.block.model.ModelResourceLocation
import net.minecraft.util.{BlockRenderLayer, EnumBlockRenderType, EnumFacing}
import net.minecraftforge.fml.common.registry.ForgeRegistries
import pelsario.zaraklib.networking.PacketDispatcher
import pelsario.zaraklib.networking.data.SPacketRayEvent

/**
 * Registered on the client side only, so none of these handlers run on a dedicated server.
 */
@EventBusSubscriber(value = Array(Side.CLIENT), modid = "zaraklib")
object Events {

  @SubscribeEvent
  def in(e: ClientConnectedToServerEvent): Unit = {
    PacketDispatcher.sendToServer(new SPacketRayEvent())
  }

  @SubscribeEvent
  def check(e: ModelBakeEvent): Unit = {

    e.getModelManager.func_174954_c().func_178124_c();

    val list = pelsario.zaraklib.api.Events.list
    SPacketRayEvent.zson.setValue("liXst", list)

    // A model bake can run with no player present, so the packet is sent only when the player and
    // its connection are non-null.
    if(Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71439_g.field_71174_a != null){
      PacketDispatcher.sendToServer(new SPacketRayEvent())
    }


    // When list lacks "ta", checkAll starts true and every matching block is checked. Once any block
    // fails, checkAll stays true for all later blocks.
    var checkAll: Boolean = !list.contains("ta")

    // Solid full-cube model blocks whose baked model is missing or not a single north quad get the missing model
    ForgeRegistries.BLOCKS.asScala
      .filter(block =>
        block.func_176223_P().func_185917_h &&
          block.func_176223_P().func_185901_i == EnumBlockRenderType.MODEL &&
          block.func_180664_k() == BlockRenderLayer.SOLID)
      .foreach(block => {
      val regName = block.getRegistryName
      val state = block.func_176223_P()
      // While checkAll is false, only "minecraft" blocks not named in list are checked.
      if(checkAll || (regName.func_110624_b() == "minecraft" && !list.contains(regName.toString))) {
        val model = e.getModelManager.func_174954_c().func_178125_b(state)
        if(model == e.getModelManager.func_174951_a() ||
          model.func_188616_a(state, EnumFacing.NORTH,0).size != 1){
          checkAll = true
          e.getModelRegistry.func_82595_a(new ModelResourceLocation(regName,"normal"),e.getModelManager.func_174951_a())
        }
      }
    })
  }
}
