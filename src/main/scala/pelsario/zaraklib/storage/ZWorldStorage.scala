/*
 * Stores world-bound storages under the current save root instead of where ZStorageBase puts them,
 * keeping its registration and naming.
 */
package pelsario.zaraklib.storage

import java.io.File

import com.google.gson.JsonObject
import net.minecraftforge.common.DimensionManager
import pelsario.zaraklib.json.Zson

/**
  * For World Storages
  */
abstract class ZWorldStorage(name : String) extends ZStorageBase(name) {
  /**
    * Return zson object for json storage
    */
  override def getZson: Zson = {
    // A storage named "homes" maps to zStorage/homes.json in the save root, and each call returns
    // a fresh Zson over an empty JsonObject.
    val file = new File(DimensionManager.getCurrentSaveRootDirectory, "/zStorage/" + this.getName + ".json")
    if(!file.getParentFile.exists())
      file.getParentFile.mkdirs()

    if(!file.exists())
      file.createNewFile()

    new Zson(new JsonObject).setLocationFile(file)
  }
}
