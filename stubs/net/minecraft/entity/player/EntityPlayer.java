// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.entity.player;
import com.mojang.authlib.GameProfile;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
  private final GameProfile profile;

  public EntityPlayer(World world, GameProfile profile) { super(world); this.profile = profile; }
  public String func_70005_c_() { return profile.getName(); }
}
