package pelsario.zaraklib.json.storage

import net.minecraft.entity.player.EntityPlayerMP
import net.minecraftforge.common.MinecraftForge
import pelsario.zaraklib.events.eventsZdata.{EventZStorageLoadPost, EventZStorageLoadPre, EventZStorageCreatePre, EventZStorageCreatePost}
import pelsario.zaraklib.networking.PacketDispatcher
import pelsario.zaraklib.networking.data.CPacketSyncZStorage

/**
  * Handler of ZDataStorages
  */
object ZDataHandler{
  val storages = new collection.mutable.HashMap[String, ZDataStorage]
  /**
    * method to create ZDataStorage
    * @param dataStorage - storage to register under the given name
    */
  def createStorage(name: String, dataStorage: ZDataStorage): Unit ={
    // Every name is lower-cased, so lookups ignore case. A canceled pre event leaves the storage
    // unnamed and unregistered, and no post event is sent.
    val pre = new EventZStorageCreatePre(name.toLowerCase,dataStorage)
    if(MinecraftForge.EVENT_BUS.post(pre)) return
    dataStorage.setName(name.toLowerCase)
    // put replaces any storage already under this name, with no event for the one it drops.
    storages.put(name.toLowerCase, dataStorage)
    MinecraftForge.EVENT_BUS.post(new EventZStorageCreatePost(name.toLowerCase,dataStorage))
  }

  /**
    * method to load values from file
    * @param name - name of storage, which values should be loaded
    */
  def loadStorage(name: String): Unit ={
    val storage = getStorage(name)
    if(storage.isEmpty) return
    val eventPre = new EventZStorageLoadPre(name.toLowerCase, storage.get)
    if(MinecraftForge.EVENT_BUS.post(eventPre)) return
    // true reads the file first (server side only), then each category reads its values.
    storage.get.loadValues(true)

    MinecraftForge.EVENT_BUS.post(new EventZStorageLoadPost(name.toLowerCase, storage.get))
  }

  /**
    * Method to sync storage
    * @param name - storage name
    * @param player - player, to send update
    */
  def syncStorage(name : String, player:EntityPlayerMP): Unit ={
    val storage = getStorage(name)
    if(storage.isEmpty) return
    // false makes categories write into memory only, without saving the file, before the packet
    // goes out.
    storage.get.saveValues(false)
    PacketDispatcher.sendTo(new CPacketSyncZStorage(name), player)

  }

  /**
    * Method to sync all storages with player
    * @param player - player, to send update
    */
  def syncStorages(player: EntityPlayerMP): Unit ={
    for(key <- storages.keys){
      syncStorage(key,player)
    }
  }

  /**
    * Method to save storage to file
    * @param name - storage name
    */
  def saveStorage(name: String): Unit ={
    // Unlike create and load, saving posts no events, and an unknown name does nothing.
    if(storages.contains(name.toLowerCase)){
      storages(name.toLowerCase).saveValues(true)
    }
  }

  /**
    * Method to get storage from list
    * @param name - storage name
    * @return Option, that contains or not ZDataStorage
    */
  def getStorage(name: String): Option[ZDataStorage] ={
    storages.get(name.toLowerCase)
  }

  def removeStorage(name: String): Option[ZDataStorage] ={
    storages.remove(name.toLowerCase)
  }

  def hasStorage(name: String) = storages.contains(name.toLowerCase)
}
