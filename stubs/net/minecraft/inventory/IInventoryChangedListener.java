// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.inventory;
public interface IInventoryChangedListener {
  void func_76316_a(IInventory inventory);
}
