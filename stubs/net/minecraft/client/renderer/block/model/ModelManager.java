// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.renderer.block.model;
import net.minecraft.client.renderer.BlockModelShapes;

public class ModelManager {
  private final IBakedModel missingModel;
  private final BlockModelShapes shapes = new BlockModelShapes(this);

  public ModelManager(IBakedModel missingModel) { this.missingModel = missingModel; }
  public BlockModelShapes func_174954_c() { return shapes; }
  public IBakedModel func_174951_a() { return missingModel; }
}
