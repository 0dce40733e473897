// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.server.management;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Map;

/** Bans by the host of an address, whatever its port. */
public class UserListIPBans {
  private final Map<String, UserListEntryBan> entries = new HashMap<>();

  public void addEntry(String host, UserListEntryBan entry) { entries.put(host, entry); }
  public boolean isBanned(SocketAddress address) { return entries.containsKey(host(address)); }
  public UserListEntryBan getBanEntry(SocketAddress address) { return entries.get(host(address)); }
  private static String host(SocketAddress address) { return ((InetSocketAddress) address).getHostString(); }
}
