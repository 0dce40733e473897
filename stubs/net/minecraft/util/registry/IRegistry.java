// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.util.registry;
public interface IRegistry<K, V> {
  void func_82595_a(K key, V value);
}
