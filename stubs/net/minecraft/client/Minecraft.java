// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;

/** The client: its world, its player (null until one joins) and its screen. */
public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final FontRenderer field_71466_p = new FontRenderer();
  public WorldClient field_71441_e = new WorldClient(0);
  public EntityPlayerSP field_71439_g;
  public int displayWidth = 854, displayHeight = 480;

  public static Minecraft func_71410_x() { return INSTANCE; }

  /** The stand-in has one thread, taken as the client's own, so the task runs at once, as Minecraft runs one asked for on its thread. */
  public void func_152344_a(Runnable task) { task.run(); }
}
