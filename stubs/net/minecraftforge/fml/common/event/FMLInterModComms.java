// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.event;
import java.util.ArrayList;
import java.util.List;

public class FMLInterModComms {
  /** Messages not yet fetched, each {mod id, key, value}. */
  public static final List<String[]> queue = new ArrayList<>();

  public static boolean sendMessage(String modId, String key, String value) { return queue.add(new String[] {modId, key, value}); }
}
