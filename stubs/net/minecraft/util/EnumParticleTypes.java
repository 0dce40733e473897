// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.util;
/** A few particle types; the id is the position in this list. */
public enum EnumParticleTypes {
  EXPLOSION_NORMAL, FLAME, HEART;

  public int func_179348_c() { return ordinal(); }
  public static EnumParticleTypes func_179342_a(int id) { return values()[id]; }
}
