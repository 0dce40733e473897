// Stand-in for Waila, not the real thing: only what zaraklib calls.
package mcp.mobius.waila.overlay;
import net.minecraft.item.ItemStack;

public class DisplayUtil {
  /** The stack drawn last and where. */
  public static ItemStack lastStack;
  public static int lastX, lastY;

  public static void renderStack(int x, int y, ItemStack stack) {
    lastStack = stack;
    lastX = x;
    lastY = y;
  }
}
