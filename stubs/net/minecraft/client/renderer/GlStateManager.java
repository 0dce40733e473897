// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.renderer;
import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the 2D translate and scale that the matrix calls set. */
public class GlStateManager {
  public static double x, y, scale = 1;
  private static final Deque<double[]> stack = new ArrayDeque<>();

  public static void func_179094_E() { stack.push(new double[] {x, y, scale}); }

  public static void func_179121_F() {
    double[] top = stack.pop();
    x = top[0];
    y = top[1];
    scale = top[2];
  }

  public static void func_179137_b(double dx, double dy, double dz) { x += dx * scale; y += dy * scale; }
  public static void func_179139_a(double sx, double sy, double sz) { scale *= sx; }
}
