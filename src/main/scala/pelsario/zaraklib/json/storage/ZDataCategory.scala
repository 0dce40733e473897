/*
 * Base for a named data category that converts to and from Zson and holds a reference to its
 * storage.
 */
package pelsario.zaraklib.json.storage

import pelsario.zaraklib.json.Zson

abstract class ZDataCategory{

  /**
   * Null until setStorage runs; ZDataStorage.registerCategory calls it.
   */
  var storage: ZDataStorage = _

  /**
   * Returns this so calls can be chained.
   */
  def setStorage(storage: ZDataStorage): ZDataCategory ={
    this.storage = storage
    this
  }

  def getCategoryName: String
  def readFromZson(zson:Zson):ZDataCategory
  def writeToZson():Zson
}
