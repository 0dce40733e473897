/*
 * A cancelable Forge event that pairs a string key with a storage, readable by listeners through
 * getters.
 */
package pelsario.zaraklib.events.eventsZdata

import net.minecraftforge.fml.common.eventhandler.Event
import pelsario.zaraklib.json.storage.ZDataStorage

/**
 * Both constructor values are private and immutable, so every listener sees the same key and
 * storage.
 */
class EventZStorageLoadPre(private val key: String, private val storage: ZDataStorage) extends Event(){
  def getStorage() = storage
  def getKey() = key
  /**
   * Listeners can cancel this stage, unlike EventZStorageLoadPost.
   */
  override def isCancelable() =  true
}
