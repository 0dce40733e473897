// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.nbt;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named values: ints, strings and nested compounds; equal when the contents are. */
public class NBTTagCompound {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public void func_74768_a(String key, int value) { values.put(key, value); }
  public void func_74778_a(String key, String value) { values.put(key, value); }
  public void func_74782_a(String key, NBTTagCompound value) { values.put(key, value); }
  public boolean func_74764_b(String key) { return values.containsKey(key); }
  public java.util.Set<String> func_150296_c() { return values.keySet(); }

  public int func_74762_e(String key) { Object v = values.get(key); return v instanceof Integer ? (Integer) v : 0; }
  public String func_74779_i(String key) { Object v = values.get(key); return v instanceof String ? (String) v : ""; }
  public NBTTagCompound func_74775_l(String key) {
    Object v = values.get(key);
    return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
  }

  public NBTTagCompound func_74737_b() {
    NBTTagCompound copy = new NBTTagCompound();
    values.forEach((k, v) -> copy.values.put(k, v instanceof NBTTagCompound ? ((NBTTagCompound) v).func_74737_b() : v));
    return copy;
  }

  @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).values.equals(values); }
  @Override public int hashCode() { return values.hashCode(); }
  /**
   * Prints as {key=value, ...} rather than Minecraft's {key:value,...}, so JsonToNBT cannot read
   * the result back.
   */
  @Override public String toString() { return values.toString(); }
}
