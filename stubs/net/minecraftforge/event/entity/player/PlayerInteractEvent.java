// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.event.entity.player;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInteractEvent extends PlayerEvent {
  public PlayerInteractEvent(EntityPlayer player) { super(player); }
  public World getWorld() { return getEntityPlayer().func_130014_f_(); }

  /** The player right-clicks with the stack in hand. */
  public static class RightClickItem extends PlayerInteractEvent {
    private final ItemStack stack;

    public RightClickItem(EntityPlayer player, ItemStack stack) { super(player); this.stack = stack; }
    public ItemStack getItemStack() { return stack; }
  }
}
