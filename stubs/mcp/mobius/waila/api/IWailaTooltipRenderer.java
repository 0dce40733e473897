// Stand-in for Waila, not the real thing: only what zaraklib calls.
package mcp.mobius.waila.api;
import java.awt.Dimension;

public interface IWailaTooltipRenderer {
  Dimension getSize(String[] params, IWailaCommonAccessor accessor);
  void draw(String[] params, IWailaCommonAccessor accessor);
}
