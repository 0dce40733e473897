// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.renderer;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelManager;

public class BlockModelShapes {
  /** The baked model of each state, filled by the host. */
  public final Map<IBlockState, IBakedModel> models = new HashMap<>();
  private final ModelManager manager;

  public BlockModelShapes(ModelManager manager) { this.manager = manager; }
  public IBakedModel func_178125_b(IBlockState state) { return models.getOrDefault(state, manager.func_174951_a()); }
  public void func_178124_c() {}
}
