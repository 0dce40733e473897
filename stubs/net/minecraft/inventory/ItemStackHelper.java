// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.inventory;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
  /** Splits up to count off the stack in a slot; EMPTY for a bad slot or an empty stack. */
  public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count) {
    boolean ok = index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && count > 0;
    return ok ? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
  }

  /** Empties a slot and returns what it held. */
  public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
    return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
  }

  /** Writes each filled slot under "Items", keyed by its index. */
  public static NBTTagCompound func_191282_a(NBTTagCompound nbt, NonNullList<ItemStack> stacks) {
    NBTTagCompound items = new NBTTagCompound();
    for (int i = 0; i < stacks.size(); i++)
      if (!stacks.get(i).func_190926_b()) items.func_74782_a(String.valueOf(i), stacks.get(i).func_77955_b(new NBTTagCompound()));
    nbt.func_74782_a("Items", items);
    return nbt;
  }

  public static void func_191283_b(NBTTagCompound nbt, NonNullList<ItemStack> stacks) {
    NBTTagCompound items = nbt.func_74775_l("Items");
    for (String slot : items.func_150296_c()) {
      int i = Integer.parseInt(slot);
      if (i < stacks.size()) stacks.set(i, new ItemStack(items.func_74775_l(slot)));
    }
  }
}
