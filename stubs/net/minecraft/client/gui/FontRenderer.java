// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.gui;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.GlStateManager;

/** Every character is 6 wide and 9 high; each text drawn is recorded where it lands on screen. */
public class FontRenderer {
  public int field_78288_b = 9;
  /** "text x y scale color shadow", x and y after the current translate and scale. */
  public final List<String> drawn = new ArrayList<>();

  public int func_78256_a(String text) { return text.length() * 6; }

  public int func_175065_a(String text, float x, float y, int color, boolean shadow) {
    double scale = GlStateManager.scale;
    drawn.add(text + " " + (GlStateManager.x + x * scale) + " " + (GlStateManager.y + y * scale) + " " + scale + " " + color + " " + shadow);
    return (int) x + func_78256_a(text);
  }
}
