// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.item;
public class ItemFood extends Item {
  private final int healAmount;
  private final boolean wolfsFavoriteMeat;

  public ItemFood(int amount, boolean isWolfFood) { healAmount = amount; wolfsFavoriteMeat = isWolfFood; }
  public int func_150905_g(ItemStack stack) { return healAmount; }
  public boolean func_77845_h() { return wolfsFavoriteMeat; }
}
