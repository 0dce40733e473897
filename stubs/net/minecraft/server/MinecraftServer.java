// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.server;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

/**
 * Worlds come only from addWorld, a method that Minecraft's server does not have.
 */
public class MinecraftServer {
  private final File dataDirectory;
  private final Map<Integer, WorldServer> worlds = new HashMap<>();
  private final PlayerList playerList = new PlayerList(this);

  public MinecraftServer(File dataDirectory) { this.dataDirectory = dataDirectory; }

  public WorldServer addWorld(int dimension) {
    WorldServer world = new WorldServer(this, dimension);
    worlds.put(dimension, world);
    return world;
  }

  public File func_71238_n() { return dataDirectory; }
  /** Null for a dimension that has no world. */
  public WorldServer func_71218_a(int dimension) { return worlds.get(dimension); }
  public PlayerList func_184103_al() { return playerList; }
  public int func_71275_y() { return playerList.getMaxPlayers(); }
  public String[] func_71213_z() { return playerList.getPlayers().stream().map(p -> p.func_70005_c_()).toArray(String[]::new); }
}
