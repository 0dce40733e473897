// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.eventhandler;
public class Event {
  private boolean canceled;

  public boolean isCancelable() { return false; }
  public boolean isCanceled() { return canceled; }

  public void setCanceled(boolean cancel) {
    if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel an uncancelable event");
    canceled = cancel;
  }
}
