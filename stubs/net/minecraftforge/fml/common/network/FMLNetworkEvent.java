// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.network;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {
  /** Posted on the client once it has connected to a server. */
  public static class ClientConnectedToServerEvent extends FMLNetworkEvent {}
}
