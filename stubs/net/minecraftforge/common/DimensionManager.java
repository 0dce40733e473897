// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.common;
import java.io.File;

public class DimensionManager {
  /** The save folder of the running world, set by the host. */
  public static File saveRoot;

  public static File getCurrentSaveRootDirectory() { return saveRoot; }
}
