// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.relauncher;
public enum Side {
  CLIENT, SERVER;

  public boolean isServer() { return this == SERVER; }
  public boolean isClient() { return this == CLIENT; }
}
