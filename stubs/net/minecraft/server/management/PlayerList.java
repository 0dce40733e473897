// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.server.management;
import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;

public class PlayerList {
  private final MinecraftServer server;
  private final List<EntityPlayerMP> players = new ArrayList<>();
  private final UserListBans bannedPlayers = new UserListBans();
  private final UserListIPBans bannedIPs = new UserListIPBans();
  public int maxPlayers = 20;
  public boolean whiteListEnforced;
  /** Names on the whitelist and names that may join a full server. */
  public final Set<String> whiteListed = new HashSet<>(), limitBypassers = new HashSet<>();

  public PlayerList(MinecraftServer server) { this.server = server; }

  public MinecraftServer getServerInstance() { return server; }
  public List<EntityPlayerMP> getPlayers() { return players; }
  public int getMaxPlayers() { return maxPlayers; }
  public UserListBans getBannedPlayers() { return bannedPlayers; }
  public UserListIPBans getBannedIPs() { return bannedIPs; }
  public boolean canJoin(GameProfile profile) { return !whiteListEnforced || whiteListed.contains(profile.getName()); }
  public boolean bypassesPlayerLimit(GameProfile profile) { return limitBypassers.contains(profile.getName()); }

  /**
   * Only sets the player's world and calls the teleporter, while the game's method also sets the
   * player's dimension and sends the client a respawn packet.
   */
  public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
    player.func_70029_a(server.func_71218_a(dimension));
    teleporter.func_180266_a(player, 0);
  }
}
