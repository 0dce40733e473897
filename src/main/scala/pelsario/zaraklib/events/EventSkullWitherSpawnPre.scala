/*
 * Cancelable Forge event that carries a skull block, its world, a ZBlockPos and a skull tile
 * entity, and exposes each of them unchanged through a getter.
 */
package pelsario.zaraklib.events

import net.minecraft.block.BlockSkull
import net.minecraft.tileentity.TileEntitySkull
import net.minecraft.world.World
import net.minecraftforge.fml.common.eventhandler.Event
import pelsario.zaraklib.api.ZBlockPos

/**
 * Fields are protected, so a subclass can read them.
 */
class EventSkullWitherSpawnPre(protected val skull: BlockSkull, protected val worldIn: World, protected val pos: ZBlockPos, protected val te: TileEntitySkull) extends Event {
  def getSkullBlock(): BlockSkull = skull

  def getWorld(): World = worldIn

  def getZBlockPos(): ZBlockPos = pos

  def getTileEntitySkull(): TileEntitySkull = te

  /**
   * Returning true lets listeners call setCanceled, and the poster can then read isCanceled.
   */
  override def isCancelable(): Boolean = true
}
