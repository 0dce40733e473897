/*
 * Checks renderTextCentered by reading the last line recorded by the font renderer: text, x, y,
 * scale, colour and shadow flag. The two-argument form draws at scale 1.0 without shadow, and the
 * colour 0xFF0000 shows as its decimal 16711680.
 */
package pelsario.zaraklib.client

import net.minecraft.client.Minecraft
import org.junit.Assert._
import org.junit.Test
import pelsario.zaraklib.TestHost

class ZTextRenderTest {
  @Test def textIsDrawnCentredOnTheScaledScreen(): Unit = {
    TestHost.server
    val drawn = Minecraft.func_71410_x.field_71466_p.drawn
    ZTextRender.renderTextCentered("hi", 2.0, 0xFF0000, true)
    assertEquals("hi 201.5 111.0 2.0 16711680 true", drawn.get(drawn.size - 1))
    ZTextRender.renderTextCentered("hi", 7)
    assertEquals("hi 207.5 115.5 1.0 7 false", drawn.get(drawn.size - 1))
  }
}
