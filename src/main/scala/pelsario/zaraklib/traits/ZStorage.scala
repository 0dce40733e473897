/*
 * Named storage contract that writes to and reads from Zson, each returning a ZStorage.
 */
package pelsario.zaraklib.traits

import pelsario.zaraklib.json._

trait ZStorage {
  def getName: String
  def writeToJson(zson: Zson): ZStorage
  def readFromJson(zson: Zson): ZStorage
  def getZson: Zson
}
