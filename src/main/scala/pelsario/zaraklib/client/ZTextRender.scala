/*
 * Client-side helper that draws a string centred on the screen at a chosen scale, colour and
 * shadow setting; the shorter overloads fill in size 1.0 and shadow false.
 */
package pelsario.zaraklib.client

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.{FontRenderer, ScaledResolution}
import net.minecraft.client.renderer.GlStateManager
import net.minecraftforge.fml.relauncher.{Side, SideOnly}

@SideOnly(Side.CLIENT) object ZTextRender {
  val mc: Minecraft = Minecraft.func_71410_x
  lazy val fontRenderer: FontRenderer = mc.field_71466_p

  def renderTextCentered(text: String, size: Double, color: Int, shadow: Boolean): Unit = {
    GlStateManager.func_179094_E
    val w: Int = fontRenderer.func_78256_a(text)
    val resolution: ScaledResolution = new ScaledResolution(mc)
    // Each offset is half the gap between a resolution value and the scaled text extent; with
    // func_78327_c 320, w 50 and size 2, x is (320 - 100) / 2 = 110.
    GlStateManager.func_179137_b((resolution.func_78327_c - w * size) / 2.0, (resolution.func_78324_d - fontRenderer.field_78288_b * size) / 2.0, 0.0)
    GlStateManager.func_179139_a(size, size, size)
    fontRenderer.func_175065_a(text, 0.0f, 0.0f, color, shadow)
    GlStateManager.func_179121_F
  }

  def renderTextCentered(text: String, size: Double, color: Int): Unit = renderTextCentered(text, size, color, shadow = false)
  def renderTextCentered(text: String, color: Int): Unit = renderTextCentered(text, 1.0, color, shadow = false)
  def renderTextCentered(text: String, color: Int, shadow: Boolean): Unit = renderTextCentered(text, 1.0, color, shadow)
}
