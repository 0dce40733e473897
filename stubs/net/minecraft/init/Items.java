// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.init;
import net.minecraft.item.Item;

public class Items {
  public static final Item field_151012_L = new Item().setRegistryName("field_151012_l");
}
