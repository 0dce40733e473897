// Stand-in for Waila, not the real thing: only what zaraklib calls.
package mcp.mobius.waila.api;
import net.minecraft.block.Block;

public interface IWailaDataAccessor {
  Block getBlock();
}
