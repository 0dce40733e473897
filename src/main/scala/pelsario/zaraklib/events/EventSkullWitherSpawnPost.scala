package pelsario.zaraklib.events

import net.minecraft.block.BlockSkull
import net.minecraft.tileentity.TileEntitySkull
import net.minecraft.world.World
import pelsario.zaraklib.api.ZBlockPos

/**
 * Inherits the Pre getters and cancelability, so Post is cancelable too.
 */
class EventSkullWitherSpawnPost(skull: BlockSkull, worldIn: World, pos: ZBlockPos, te: TileEntitySkull) extends EventSkullWitherSpawnPre(skull, worldIn, pos, te) {

}
