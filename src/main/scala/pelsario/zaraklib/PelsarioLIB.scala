/*
 * Forge mod entry object for the library. In pre-initialisation it registers ZBlockPos with
 * ZsonHandler as a parseable type. In initialisation it sets up packet handling and, if present,
 * the Waila integration. When the server stops it saves all storages held by ZDataHandler.
 */
package pelsario.zaraklib;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.event.{FMLInitializationEvent, FMLPreInitializationEvent, FMLServerStoppingEvent}
import net.minecraftforge.fml.common.Loader
import pelsario.zaraklib.api.ZBlockPos
import pelsario.zaraklib.compability.waila.WailaLoader
import pelsario.zaraklib.json.ZsonHandler
import pelsario.zaraklib.json.storage.ZDataHandler
import pelsario.zaraklib.networking.PacketDispatcher

@Mod(
	modid = PelsarioLIB.ID,
	name = "PelsarioLIB",
	modLanguage = "scala",
	version = "0.0.4", //PelsarioLIB VERSION
	acceptedMinecraftVersions = "[1.12.2]"
)
object PelsarioLIB {
	/**
	 * Also used as the modid in the annotation above, so changing it changes the mod's identity.
	 */
	final val ID = "zaraklib";

	@EventHandler
	def preInit(event: FMLPreInitializationEvent): Unit = {
		ZsonHandler.registerParse(classOf[ZBlockPos]);
	}

	@EventHandler
	def init(event: FMLInitializationEvent): Unit = {
		PacketDispatcher; // forces PacketDispatcher's initialisation
		// WailaLoader.register is only called when a mod with the id waila is loaded.
		if (Loader.isModLoaded("waila")) WailaLoader.register();

	}

	@EventHandler
	def stopping(event: FMLServerStoppingEvent): Unit = {
		// save every storage to its file
		ZDataHandler.storages.values
			.foreach(storage => storage.saveValues(true))

	}
}
