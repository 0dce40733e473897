// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.registries;
import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
  void register(V value);
  V getValue(ResourceLocation key);
}
