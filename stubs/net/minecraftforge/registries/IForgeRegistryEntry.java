// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.registries;
import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
  ResourceLocation getRegistryName();

  /** A name without a domain is in "minecraft", as when no mod is active. */
  class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
    private ResourceLocation registryName;

    public final T setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

    @SuppressWarnings("unchecked")
    public final T setRegistryName(ResourceLocation name) {
      registryName = name;
      return (T) this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }
  }
}
