// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.server.management;
import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;

/** Bans by player name. */
public class UserListBans {
  private final Map<String, UserListEntryBan> entries = new HashMap<>();

  public void addEntry(String name, UserListEntryBan entry) { entries.put(name, entry); }
  public boolean isBanned(GameProfile profile) { return entries.containsKey(profile.getName()); }
  public UserListEntryBan getEntry(GameProfile profile) { return entries.get(profile.getName()); }
}
