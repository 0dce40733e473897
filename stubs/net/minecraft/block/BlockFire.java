// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.block;
import net.minecraft.block.material.Material;

public class BlockFire extends Block {
  public BlockFire() { super(Material.field_151576_e); }
}
