/*
 * A cancelable Forge event that carries a string key and a storage, exposed to listeners only
 * through getters.
 */
package pelsario.zaraklib.events.eventsZdata

import net.minecraftforge.fml.common.eventhandler.Event
import pelsario.zaraklib.json.storage.ZDataStorage

/**
 * The key and storage are fixed when the event is built, so a listener cannot swap them.
 */
class EventZStorageCreatePre(private val key: String, private val storage: ZDataStorage) extends Event(){
  def getStorage() = storage
  def getKey() = key
  /**
   * Listeners can cancel this stage, unlike EventZStorageCreatePost.
   */
  override def isCancelable() =  true
}
