// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.gui;
import net.minecraft.client.Minecraft;

/** The screen in GUI units: the largest whole scale that leaves at least 320 by 240. */
public class ScaledResolution {
  private final double width, height;

  public ScaledResolution(Minecraft mc) {
    int scale = 1;
    while (mc.displayWidth / (scale + 1) >= 320 && mc.displayHeight / (scale + 1) >= 240) scale++;
    width = (double) mc.displayWidth / scale;
    height = (double) mc.displayHeight / scale;
  }

  public double func_78327_c() { return width; }
  public double func_78324_d() { return height; }
}
