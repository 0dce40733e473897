// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.server.management;
import java.util.Date;

public class UserListEntryBan {
  private final String reason;
  private final Date endDate;

  public UserListEntryBan(String reason, Date endDate) { this.reason = reason; this.endDate = endDate; }
  public String getBanReason() { return reason; }
  /** Null for a ban that never ends. */
  public Date getBanEndDate() { return endDate; }
}
