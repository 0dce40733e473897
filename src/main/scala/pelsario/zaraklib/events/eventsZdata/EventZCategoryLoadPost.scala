/*
 * Carries a storage and one of its categories to listeners; isCancelable returns false, so it
 * cannot be cancelled.
 */
package pelsario.zaraklib.events.eventsZdata

import net.minecraftforge.fml.common.eventhandler.Event
import pelsario.zaraklib.json.storage.{ZDataCategory, ZDataStorage}

class EventZCategoryLoadPost(private val storage: ZDataStorage, private val category: ZDataCategory) extends Event(){
  def getStorage() = storage
  def getCategory() = category
  override def isCancelable() =  false;
}
