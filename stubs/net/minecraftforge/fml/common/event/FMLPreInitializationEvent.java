// Stand-in for Forge, not the real thing: only what zaraklib calls.
package net.minecraftforge.fml.common.event;
public class FMLPreInitializationEvent {
}
