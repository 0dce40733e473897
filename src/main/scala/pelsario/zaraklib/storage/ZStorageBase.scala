package pelsario.zaraklib.storage

import java.io.File

import com.google.gson.JsonObject
import net.minecraftforge.fml.common.FMLCommonHandler
import pelsario.zaraklib.json.Zson
import pelsario.zaraklib.traits.ZStorage

/**
  * Basic implementation of ZStorage
  */
abstract class ZStorageBase(name : String) extends ZStorage {
  // Registration runs in the constructor, so a second storage with the same name throws during
  // construction.
  ZStorageHandler.registerStorage(this)

  /**
    * Name to save to and load from
    */
  override def getName: String = this.name

  /**
    * Return zson object for json storage
    */
  override def getZson: Zson = {
    // A leading slash in the child path still resolves under the parent directory.
    val file = new File(FMLCommonHandler.instance().getMinecraftServerInstance.func_71238_n, "/zStorage/" + this.getName + ".json")
    if(!file.getParentFile.exists())
      file.getParentFile.mkdirs()

    if(!file.exists())
      file.createNewFile()

    new Zson(new JsonObject).setLocationFile(file)
  }
}
