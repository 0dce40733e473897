/*
 * Copies one named storage from ZDataHandler on the sending side and rebuilds it on the client.
 * toBytes writes the key, the storage class name, the JSON text, the file path and the category
 * class names. The receiver keeps the raw bytes and later, on the client thread, reads them back
 * in the same order. It creates the classes by reflection, registers the categories and gives the
 * storage to ZDataHandler. Forge events fired along the way let listeners cancel single categories
 * or the whole load.
 */
package pelsario.zaraklib.networking.data

import java.io.File

import com.google.gson.JsonParser
import io.netty.buffer.ByteBuf
import net.minecraft.client.Minecraft
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.network.ByteBufUtils
import net.minecraftforge.fml.common.network.simpleimpl.{IMessage, IMessageHandler, MessageContext}
import pelsario.zaraklib.events.eventsZdata.{EventZStorageCreatePost, EventZStorageLoadPre, EventZStorageSyncPost, EventZStorageSyncPre}
import pelsario.zaraklib.json.storage.{ZDataCategory, ZDataHandler, ZDataStorage}

class CPacketSyncZStorage(private val key: String) extends IMessage with IMessageHandler[CPacketSyncZStorage, CPacketSyncZStorage] {

  /**
   * Lets Forge create an instance to decode into; only the sending side relies on a real key.
   */
  def this() {
    this("")
  }

  /**
   * Set only on the receiving side, by fromBytes, and read later by onMessage.
   */
  var buf : ByteBuf = _

  override def fromBytes(buf: ByteBuf): Unit = {
    this.buf = buf.copy()
  }

  override def toBytes(buf: ByteBuf): Unit = {
    // If the key names no storage, nothing is written and the packet goes out with an empty
    // payload.
    ZDataHandler.getStorage(key) match {
      case Some(storage) =>
        ByteBufUtils.writeUTF8String(buf, key)
        ByteBufUtils.writeUTF8String(buf, storage.getClass.getName)
        ByteBufUtils.writeUTF8String(buf, storage.getJsonOBJ.toString)
        ByteBufUtils.writeUTF8String(buf, storage.file.getAbsolutePath)
        // The count goes before the names so the reader knows how many follow, e.g. 2 and then two
        // class names.
        buf.writeInt(storage.categories.size)
        storage.categories.foreach(cat => {
          ByteBufUtils.writeUTF8String(buf, cat.getClass.getName)
        })
      case None =>
    }
  }

  override def onMessage(message: CPacketSyncZStorage, ctx: MessageContext): CPacketSyncZStorage = {
    // Handlers run on the network thread; the storage is rebuilt on the client's own thread, which
    // reads and iterates ZDataHandler's map.
    Minecraft.func_71410_x().func_152344_a(() => {
      val buf = message.buf
      val parser = new JsonParser

      val key = ByteBufUtils.readUTF8String(buf)
      val clazz = Class.forName(ByteBufUtils.readUTF8String(buf))
      val jsonText = ByteBufUtils.readUTF8String(buf)
      val file = new File(ByteBufUtils.readUTF8String(buf))
      // The storage and category classes must have public no-argument constructors, since they are
      // built only from the names that were sent.
      val storage = clazz.newInstance.asInstanceOf[ZDataStorage]

      // Each category the server's storage holds is set up again here, unless a listener cancels it.
      for (_ <- 0 until buf.readInt()) {
        val category = Class.forName(ByteBufUtils.readUTF8String(buf)).newInstance.asInstanceOf[ZDataCategory]
        if (!MinecraftForge.EVENT_BUS.post(new EventZStorageSyncPre(storage, category))) {
          storage.registerCategory(category)
          MinecraftForge.EVENT_BUS.post(new EventZStorageSyncPost(storage, category))
        }
      }

      // This event fires after the categories are in place, so listeners see them; cancelling it
      // skips the JSON, the file and the registration with ZDataHandler.
      val pre = new EventZStorageLoadPre(key, storage)

      if(!MinecraftForge.EVENT_BUS.post(pre)) {
        storage.setJsonOBJ(parser.parse(jsonText).getAsJsonObject)
        storage.setLocationFile(file)

        MinecraftForge.EVENT_BUS.post(new EventZStorageCreatePost(key, storage))

        // The storage is registered under the received key before loadStorage is called with that
        // same key.
        ZDataHandler.createStorage(key, storage)
        ZDataHandler.loadStorage(key)
      }
    })
    // Returning null sends no reply.
    null
  }
}
