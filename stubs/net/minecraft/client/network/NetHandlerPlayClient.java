// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.client.network;

/** The client's end of its connection to a server. */
public class NetHandlerPlayClient {}
