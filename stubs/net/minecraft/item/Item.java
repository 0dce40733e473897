// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.item;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
  static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
  private String unlocalizedName;

  public Item func_77655_b(String name) { unlocalizedName = name; return this; }
  public String func_77658_a() { return "item." + unlocalizedName; }
  /** The ItemBlock made last for the block, or null. */
  public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }
}
