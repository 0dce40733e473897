// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.item;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Every item stacks to 64. */
public final class ItemStack {
  public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);
  private final Item item;
  private final int meta;
  private int count;
  private NBTTagCompound tag;

  public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; this.meta = meta; }
  public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }

  /** Reads a stack written by func_77955_b; the item is looked up in ForgeRegistries.ITEMS. */
  public ItemStack(NBTTagCompound nbt) {
    this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
    if (nbt.func_74764_b("tag")) tag = nbt.func_74775_l("tag");
  }

  public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
    nbt.func_74778_a("id", item.getRegistryName().toString());
    // Count and Damage are written as ints here, while Minecraft writes them as a byte and a
    // short.
    nbt.func_74768_a("Count", count);
    nbt.func_74768_a("Damage", meta);
    if (tag != null) nbt.func_74782_a("tag", tag);
    return nbt;
  }

  public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; }
  /**
   * Gives null for a stack made with no item, while Minecraft gives air.
   */
  public Item func_77973_b() { return item; }
  public int func_190916_E() { return func_190926_b() ? 0 : count; }
  public void func_190920_e(int count) { this.count = count; }
  public int func_77976_d() { return 64; }
  public int func_77960_j() { return meta; }
  public NBTTagCompound func_77978_p() { return tag; }
  public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

  public ItemStack func_77946_l() {
    ItemStack copy = new ItemStack(item, count, meta);
    if (tag != null) copy.tag = tag.func_74737_b();
    return copy;
  }

  /** Takes up to amount off this stack into a new one. */
  public ItemStack func_77979_a(int amount) {
    int taken = Math.min(amount, count);
    ItemStack split = func_77946_l();
    split.count = taken;
    count -= taken;
    return split;
  }
}
