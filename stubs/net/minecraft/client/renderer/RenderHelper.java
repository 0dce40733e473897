// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.renderer;
public class RenderHelper {
  public static void func_74520_c() {}
  public static void func_74518_a() {}
}
