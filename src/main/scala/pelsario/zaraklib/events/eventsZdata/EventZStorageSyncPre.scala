/*
 * A cancelable Forge event that carries a storage and a category to listeners, who can read them
 * only through the getters.
 */
package pelsario.zaraklib.events.eventsZdata

import net.minecraftforge.fml.common.eventhandler.Event
import pelsario.zaraklib.json.storage.{ZDataCategory, ZDataStorage}

/**
 * The storage and category are private vals set once, so a listener can inspect them but never
 * reassign them.
 */
class EventZStorageSyncPre(private val storage: ZDataStorage, private val category: ZDataCategory) extends Event(){
  def getStorage() = storage
  def getCategory() = category
  /**
   * Listeners can cancel this stage, unlike EventZStorageSyncPost.
   */
  override def isCancelable() =  true
}
