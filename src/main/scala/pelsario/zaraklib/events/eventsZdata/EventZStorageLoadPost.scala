/*
 * Hands listeners a loaded storage with its key; because isCancelable returns false, cancelling is
 * not possible.
 */
package pelsario.zaraklib.events.eventsZdata

import net.minecraftforge.fml.common.eventhandler.Event
import pelsario.zaraklib.json.storage.ZDataStorage

class EventZStorageLoadPost(private val key: String, private val storage: ZDataStorage) extends Event(){
  def getStorage() = storage
  def getKey() = key
  override def isCancelable() =  false
}
