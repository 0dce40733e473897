// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.block.material;
public class Material {
  public static final Material field_151576_e = new Material();
}
