/*
 * Player data category named "categ" that keeps an integer count per colour key, reads them from a
 * Zson object and writes them back as one. Keys are lower-cased on every access, so "Red" and
 * "red" share one count.
 */
package pelsario.zaraklib.api

import com.google.gson.JsonObject
import pelsario.zaraklib.json.Zson
import pelsario.zaraklib.json.storage.ZDataCategory

import scala.collection.mutable

class CategTewst extends ZDataCategory{

	val perks = new mutable.HashMap[String, Int]();

	def getCount(color: String): Int = {
		perks.getOrElse(color.toLowerCase, 0);
	}

	def setCount(color: String, count: Int): CategTewst = {
		perks.put(color.toLowerCase, count)
		this;
	}

	def addCount(color: String, add: Int): CategTewst = {
		perks.put(color.toLowerCase, getCount(color) + add);
		this;
	}

	override def getCategoryName: String = "categ";

	override def readFromZson(zson: Zson): ZDataCategory = {
		zson.toMap().foreach(entry => {
			// Loaded values are added to any count already held rather than replacing it, e.g. an
			// existing red=2 plus a stored red=3 gives 5.
			addCount(entry._1, entry._2.getAsInt);
		})
		this;
	}

	override def writeToZson(): Zson = {
		val zson = new Zson(new JsonObject);
		perks.foreach(entry => zson.setValue(entry._1, entry._2))
		zson;
	}
}
