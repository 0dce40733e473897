// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.client.model;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
  /** The model location set for each item and meta. */
  public static final Map<Item, Map<Integer, ModelResourceLocation>> locations = new HashMap<>();

  public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
    locations.computeIfAbsent(item, i -> new HashMap<>()).put(metadata, model);
  }
}
