// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.world;
import net.minecraft.entity.Entity;

public class Teleporter {
  public Teleporter(WorldServer world) {}
  public void func_180266_a(Entity entity, float rotationYaw) {}
}
