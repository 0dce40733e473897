/*
 * Mixin for blocks that want Waila tooltips; WailaCompatibility forwards Waila's calls to it, and
 * each default leaves the tooltip as it was given.
 */
package pelsario.zaraklib.compability.waila

import java.util

import mcp.mobius.waila.api.{IWailaConfigHandler, IWailaDataAccessor}
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

trait WailaInfoProvider {
  /**
   * Head, body and tail hooks each return the given currenttip list, so an implementer overrides
   * only the sections it adds lines to.
   */
  def getWailaHead(itemStack: ItemStack, currenttip: util.List[String], accessor: IWailaDataAccessor, config: IWailaConfigHandler): util.List[String] = currenttip

  def getWailaBody(itemStack: ItemStack, currenttip: util.List[String], accessor: IWailaDataAccessor, config: IWailaConfigHandler): util.List[String] = currenttip

  def getWailaTail(itemStack: ItemStack, currenttip: util.List[String], accessor: IWailaDataAccessor, config: IWailaConfigHandler): util.List[String] = currenttip

  def getWailaStack(accessor: IWailaDataAccessor, config: IWailaConfigHandler): ItemStack = {
    null
  }

  /**
   * Returns tag unchanged, so no extra data is added unless overridden.
   */
  def getNBTData(player: EntityPlayerMP, te: TileEntity, tag: NBTTagCompound, world: World, pos: BlockPos): NBTTagCompound = tag
}
