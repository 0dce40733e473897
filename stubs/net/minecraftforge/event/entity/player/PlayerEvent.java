// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.event.entity.player;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
  private final EntityPlayer player;

  public PlayerEvent(EntityPlayer player) { this.player = player; }
  public EntityPlayer getEntityPlayer() { return player; }

  /**
   * Only the player; Forge also passes player folder and UUID.
   */
  public static class LoadFromFile extends PlayerEvent {
    public LoadFromFile(EntityPlayer player) { super(player); }
  }

  public static class SaveToFile extends PlayerEvent {
    public SaveToFile(EntityPlayer player) { super(player); }
  }
}
