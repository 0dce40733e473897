/*
 * Keeps JSON-backed data split into named categories, each stored under its category name.
 * loadValues reads the file on the server side only, then gives each category its subobject.
 * saveValues works in the reverse order: it writes the categories first and the file last.
 * registerCategory posts cancelable pre and post events and links the category back to this
 * storage.
 */
package pelsario.zaraklib.json.storage

import java.io.File

import com.google.gson.JsonObject
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.FMLCommonHandler
import pelsario.zaraklib.events.eventsZdata.{EventZCategoryLoadPost, EventZCategoryLoadPre}
import pelsario.zaraklib.json.Zson

class ZDataStorage extends Zson(new JsonObject) {

  val categories = new collection.mutable.ListBuffer[ZDataCategory]
  var name = ""

  def setName(name: String): ZDataStorage = {
    this.name = name.toLowerCase
    this
  }

  override def setLocationFile(file: File): ZDataStorage = {
    this.file = file
    this
  }

  def loadValues(workWithFile: Boolean): ZDataStorage = {
    if (workWithFile) {
      if (FMLCommonHandler.instance().getEffectiveSide.isServer) {
        load()
      }
    }
    categories.foreach(cat => {
      // A fresh empty Zson is passed as the default for the category's subobject.
      cat.readFromZson(getValue(cat.getCategoryName, new Zson(new JsonObject())))
    })
    this
  }

  def saveValues(workWithFile: Boolean): ZDataStorage = {
    categories.foreach(cat => {
      // Categories are copied into the JSON before any file write, so the saved file holds their
      // current state.
      setValue(cat.getCategoryName, cat.writeToZson())
    })
    if (workWithFile) {
      if (FMLCommonHandler.instance().getEffectiveSide.isServer) {
        saveIfNonSync()
      }
    }
    this
  }

  def getCategory(name: String): Option[ZDataCategory] ={
    categories.find(p=>{
    p.getCategoryName == name
    })
  }

  /**
    * Method to register categories
    *
    * @param dataCategory - category you want register
    * @return this
    */
  def registerCategory(dataCategory: ZDataCategory): ZDataStorage = {
    // A duplicate category name is skipped silently, with no events posted.
    if (categories.exists(cat => cat.getCategoryName == dataCategory.getCategoryName)) return this
    val categoryLoadPre = new EventZCategoryLoadPre(this, dataCategory)
    MinecraftForge.EVENT_BUS.post(categoryLoadPre)
    if(categoryLoadPre.isCanceled) return this
    categories += dataCategory
    dataCategory.setStorage(this)
    MinecraftForge.EVENT_BUS.post(new EventZCategoryLoadPost(this, dataCategory))

    this
  }

}
