package pelsario.zaraklib.events

import net.minecraft.block.BlockSkull
import net.minecraft.tileentity.TileEntitySkull
import net.minecraft.world.World
import net.minecraftforge.fml.common.eventhandler.Event
import pelsario.zaraklib.api.ZBlockPos

/**
 * Has the Pre getters and cancelability, but extends Event rather than the Pre event, so Pre
 * listeners do not receive it.
 */
class EventSkullWitherSpawnPost(skull: BlockSkull, worldIn: World, pos: ZBlockPos, te: TileEntitySkull) extends Event {
  def getSkullBlock(): BlockSkull = skull

  def getWorld(): World = worldIn

  def getZBlockPos(): ZBlockPos = pos

  def getTileEntitySkull(): TileEntitySkull = te

  override def isCancelable(): Boolean = true
}
