// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common;
public class LoaderException extends RuntimeException {
  public LoaderException(String message) { super(message); }
}
