// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.registries;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/** Entries by registry name, in registration order. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
  private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

  public void register(V value) { entries.put(value.getRegistryName(), value); }
  public V getValue(ResourceLocation key) { return entries.get(key); }
  public Iterator<V> iterator() { return entries.values().iterator(); }
}
