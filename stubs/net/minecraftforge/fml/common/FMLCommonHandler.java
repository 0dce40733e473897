// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

/** The host sets the running server and the side the code runs on. */
public class FMLCommonHandler {
  private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
  public Side side = Side.SERVER;
  public MinecraftServer server;

  public static FMLCommonHandler instance() { return INSTANCE; }
  public Side getEffectiveSide() { return side; }
  public MinecraftServer getMinecraftServerInstance() { return server; }
}
