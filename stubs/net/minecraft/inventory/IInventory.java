// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.inventory;

public interface IInventory {
  int func_70302_i_();
}
