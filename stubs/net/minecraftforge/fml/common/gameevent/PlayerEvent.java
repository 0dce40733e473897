// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.gameevent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
  public final EntityPlayer player;

  public PlayerEvent(EntityPlayer player) { this.player = player; }

  public static class PlayerLoggedOutEvent extends PlayerEvent {
    public PlayerLoggedOutEvent(EntityPlayer player) { super(player); }
  }
}
