// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.multiplayer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class WorldClient extends World {
  /** Each particle spawned, in order. */
  public final List<EnumParticleTypes> particles = new ArrayList<>();

  public WorldClient(int dimension) { super(null, dimension, true); }

  public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
    particles.add(type);
  }
}
