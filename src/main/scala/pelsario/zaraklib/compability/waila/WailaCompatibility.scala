/*
 * Routes Waila tooltip callbacks to the inspected block whenever that block implements
 * WailaInfoProvider, and otherwise leaves Waila's data as it came. The four tooltip methods read
 * the block from the accessor. getNBTData, which gets a server player and no accessor, reads it
 * from the tile entity instead. Without a provider the stack is null, and the tip list and the NBT
 * tag are returned unchanged.
 */
package pelsario.zaraklib.compability.waila

import java.util

import mcp.mobius.waila.api.{IWailaConfigHandler, IWailaDataAccessor, IWailaDataProvider}
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

object WailaCompatibility extends IWailaDataProvider{

      override def getWailaStack(accessor: IWailaDataAccessor, config: IWailaConfigHandler): ItemStack = {
        accessor.getBlock match {
          case provider: WailaInfoProvider => provider.getWailaStack(accessor, config)
          case _ => null
        }
      }

      /**
       * Head, body and tail each hand the current tip list to the provider and return whatever
       * list it gives back.
       */
      override def getWailaHead(itemStack: ItemStack, currenttip: util.List[String], accessor: IWailaDataAccessor, config: IWailaConfigHandler): util.List[String] = {
        accessor.getBlock match {
          case provider: WailaInfoProvider => provider.getWailaHead(itemStack, currenttip, accessor, config)
          case _ => currenttip
        }
      }

      override def getWailaBody(itemStack: ItemStack, currenttip: util.List[String], accessor: IWailaDataAccessor, config: IWailaConfigHandler): util.List[String] = {
        accessor.getBlock match {
          case provider: WailaInfoProvider => provider.getWailaBody(itemStack, currenttip, accessor, config)
          case _ => currenttip
        }
      }

      override def getWailaTail(itemStack: ItemStack, currenttip: util.List[String], accessor: IWailaDataAccessor, config: IWailaConfigHandler): util.List[String] = {
        accessor.getBlock match {
          case provider: WailaInfoProvider => provider.getWailaTail(itemStack, currenttip, accessor, config)
          case _ => currenttip
        }
      }

      /**
       * The block comes from te.getBlockType, so te must not be null when this is called.
       */
      override def getNBTData(player: EntityPlayerMP, te: TileEntity, tag: NBTTagCompound, world: World, pos: BlockPos): NBTTagCompound = {
        te.getBlockType match {
          case provider: WailaInfoProvider => provider.getNBTData(player, te, tag, world, pos)
          case _ => tag
        }
      }
    }
