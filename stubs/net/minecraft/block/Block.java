// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A block has one state, the block itself; the host sets its shape, render type and layer. */
public class Block extends IForgeRegistryEntry.Impl<Block> implements IBlockState {
  public boolean fullCube = true;
  public EnumBlockRenderType renderType = EnumBlockRenderType.MODEL;
  public BlockRenderLayer renderLayer = BlockRenderLayer.SOLID;
  private String unlocalizedName;

  public Block(Material material) {}

  public Block func_149663_c(String name) { unlocalizedName = name; return this; }
  public String func_149739_a() { return "tile." + unlocalizedName; }
  public IBlockState func_176223_P() { return this; }
  public BlockRenderLayer func_180664_k() { return renderLayer; }
  public Block func_177230_c() { return this; }
  public boolean func_185917_h() { return fullCube; }
  public EnumBlockRenderType func_185901_i() { return renderType; }
}
