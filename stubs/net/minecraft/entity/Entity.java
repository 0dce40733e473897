// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Entity {
  public double field_70165_t, field_70163_u, field_70161_v;
  public int field_71093_bK;
  public World field_70170_p;

  public Entity(World world) { func_70029_a(world); }

  /** setWorld: the entity also takes the world's dimension. */
  public void func_70029_a(World world) {
    field_70170_p = world;
    if (world != null) field_71093_bK = world.provider.getDimension();
  }

  public World func_130014_f_() { return field_70170_p; }
  public MinecraftServer func_184102_h() { return field_70170_p == null ? null : field_70170_p.func_73046_m(); }

  public void func_70634_a(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }
}
