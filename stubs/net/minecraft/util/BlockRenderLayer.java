// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.util;
public enum BlockRenderLayer { SOLID, CUTOUT, TRANSLUCENT }
