// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.block.state;
import net.minecraft.block.Block;
import net.minecraft.util.EnumBlockRenderType;

public interface IBlockState {
  Block func_177230_c();
  boolean func_185917_h();
  EnumBlockRenderType func_185901_i();
}
