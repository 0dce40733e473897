// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.renderer.block.model;
import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
  private final String variant;

  /**
   * The variant is kept as given, while Minecraft lowercases it and turns an empty one into
   * "normal".
   */
  public ModelResourceLocation(String name, String variant) { super(name); this.variant = variant; }
  public ModelResourceLocation(ResourceLocation location, String variant) { this(location.toString(), variant); }

  public String func_177518_c() { return variant; }
  @Override public String toString() { return super.toString() + "#" + variant; }
}
