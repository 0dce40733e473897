// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.init;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
  public static final Block field_150380_bt = new Block(Material.field_151576_e).setRegistryName("field_150380_bt");
}
