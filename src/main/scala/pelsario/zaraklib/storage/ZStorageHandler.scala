package pelsario.zaraklib.storage

import net.minecraftforge.fml.common.Mod.EventBusSubscriber
import pelsario.zaraklib.traits.ZStorage

import scala.collection.mutable

@EventBusSubscriber(modid = "zaraklib")
object ZStorageHandler {

  private val storages = new mutable.HashMap[String, ZStorage]

  /**
    * Registers a storage
    * @throws IllegalAccessException if storage with name is already present
    */
  def registerStorage(zStorageBase: ZStorage): Unit = {
    // Duplicate names are rejected rather than silently replacing the earlier storage.
    if(storages.contains(zStorageBase.getName))
      throw new IllegalAccessException(zStorageBase.getName + " is already defined for storage")
    storages.put(zStorageBase.getName, zStorageBase)
  }

  /**
    * Gets an already defined storage
    * @param name Name of storage
    */
  def getStorage(name : String): ZStorage =
    // Throws NoSuchElementException if no storage is registered under this name.
    storages(name)

  /**
    * Loads a storage of the given name from the file
    * @param name Name of the storage
    */
  def loadStorage(name : String): Unit = {
    loadStorage(storages(name))
  }

  /**
    * Loads a storage of the given type from the file
    */
  def loadStorage(zStorageBase: ZStorage): Unit = {
    // readFromJson reads the Zson that was just loaded. The object it returns replaces the
    // registered entry, so later lookups get that instance.
    val zson = zStorageBase.getZson.load()
    storages.put(zStorageBase.getName, zStorageBase.readFromJson(zson))
  }

  /**
    * Saves a storage of the given type to the file
    */
  def saveStorage(zStorageBase: ZStorage): Unit = {
    // The Zson that writeToJson filled is the one saved.
    val zson = zStorageBase.getZson
    val storage = zStorageBase.writeToJson(zson)
    zson.saveIfNonSync()
    // Stored under the returned object's name, which need not be the argument's name.
    storages.put(storage.getName, storage)
  }

  /**
    * Saves a storage of the given type to the file
    */
  def saveStorage(name: String): Unit = {
    saveStorage(storages(name))
  }

  /**
    * Loads the entire contents of the storage handler
    * DO NOT USE FOR WORLD STORAGE
    */
  @Deprecated
  def loadAll(): Unit =
    storages.values.foreach(zs => loadStorage(zs))

  def loadAll(filterClass : Class[_ <: ZStorage]): Unit =
    // Exact class comparison, so subclasses of filterClass are skipped.
    storages.values.filter(s => s.getClass == filterClass).foreach(s =>  loadStorage(s))

  /**
    * Saves the entire contents of the storage handler
    */
  def saveAll(): Unit =
    // Saves every registered storage, world storages included.
    storages.values.foreach(zs => saveStorage(zs))

  def saveAll(filterClass : Class[_ <: ZStorage]): Unit =
    storages.values.filter(s => s.getClass == filterClass).foreach(s =>  saveStorage(s))

}
