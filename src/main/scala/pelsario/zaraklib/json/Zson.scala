/*
 * Wraps a Gson JsonObject as a typed key/value store backed by a file. load and save go through
 * checkFile, which creates the file and its parent folders. getValue converts a key by the runtime
 * type of its default and writes the default back when the key is missing. setValue and clear set
 * isFullSync to false, and saveIfNonSync writes only in that case.
 */
package pelsario.zaraklib.json

import java.io.{File, FileReader, FileWriter}

import com.google.gson.stream.JsonReader
import com.google.gson.{JsonArray, JsonElement, JsonObject, JsonParser}
import net.minecraftforge.fml.common.LoaderException
import pelsario.zaraklib.traits.ZsonParseble

import scala.collection.JavaConversions._
import collection.mutable.{HashMap, ListBuffer}

class Zson(private var json: JsonObject) {

	/**
	 * Must be set through setLocationFile before load or save, or checkFile throws
	 * LoaderException.
	 */
	var file : File = _
	var isFullSync : Boolean = true

	def this() = this(new JsonObject())

	def getJsonOBJ = this.json

	def setLocationFile(file: File): Zson ={
		this.file = file
		this
	}

	def toMap(): HashMap[String, JsonElement] = {
		toMap("@")
	}

	def toMap(ignoreStart: String): HashMap[String, JsonElement] = {
		val map: HashMap[String, JsonElement] = new HashMap()
		getJsonOBJ.entrySet().filter(!_.getKey.startsWith(ignoreStart)).foreach(v=> map.put(v.getKey, v.getValue))
		map
	}

	def setComment(string: String): Unit ={
		// Each "!!"-separated part becomes its own property numbered from zero, e.g. "a!!b" gives
		// @comment0=a and @comment1=b.
		string.split("!!").zipWithIndex.foreach(z => getJsonOBJ.addProperty(s"@comment${z._2}", z._1))
	}

	def setJsonOBJ(json: JsonObject): Zson ={
		this.json = json
		this
	}

	/**
	 * Passes the child object itself, so edits through the returned Zson change this tree; a
	 * missing or non-object key throws.
	 */
	def getZson(name: String): Zson = new Zson(getJsonOBJ.get(name).getAsJsonObject)

	private def checkFile (): Unit ={
		if (file == null) throw new LoaderException("Unable to load null file")
		if (file.getParentFile != null && !file.getParentFile.exists()) file.getParentFile.mkdirs()
		if (!file.exists()) file.createNewFile()
	}

	def load(): Zson ={
		checkFile()
		val reader: FileReader = new FileReader(file)
		val jsonReader = new JsonReader(reader)
		// Closed in finally, so a file that fails to parse is released too.
		try {
			val parse: JsonElement = new JsonParser().parse(jsonReader)
			if (parse != null && parse.isJsonObject) setJsonOBJ(parse.getAsJsonObject)
		} finally {
			jsonReader.close()
			reader.close()
		}
		this
	}

	def saveIfNonSync(): Unit = { if(!isFullSync) {save(); isFullSync = true}}

	def clear(): Unit = {
		json = new JsonObject()
		isFullSync = false
	}

	def save(): Unit ={
		checkFile()
		val writer: FileWriter = new FileWriter(file)
		writer.write(getJsonOBJ.toString)
		writer.close()
	}

	def getValue[T](name: String, default: T): T = {
		val value = getJsonOBJ.get(name)
		// A missing key is stored with the default, which also sets isFullSync to false.
		if (value == null){
			setValue(name, default)
			default
		}
		else{
			try{
				(default match {
					case _: Int => value.getAsInt
					case _: Boolean => value.getAsBoolean
					case _: Double => value.getAsDouble
					case _: Byte => value.getAsByte
					case _: String=> value.getAsString

					case _: Zson => new Zson(value.getAsJsonObject)
					case _: JsonElement => value
					case parse: ZsonParseble => parse.fromJson(value)
					case _: HashMap[_, _] => {
						val map: HashMap [String, Any] = new HashMap ()
						value.getAsJsonObject.entrySet().foreach {
							set =>
								val k = set.getKey
								val v = set.getValue
								ZsonHandler.getParserObj(v) match {
									case Some(parser) =>map.put(k, parser.fromJson(v))
									case None => map.put(k, ZsonHandler.parsePrimitive(v.getAsString))
								}
						}
						map
					}
					case _: ListBuffer[_] =>{
						val list: ListBuffer[Any] = new ListBuffer[Any]()
						value.getAsJsonArray.foreach {
							v=>
								ZsonHandler.getParserObj(v) match {
									case Some(parser) => list += parser.fromJson(v)
									case None => list += ZsonHandler.parsePrimitive(v.getAsString)
								}
						}
						list
					}
					case _ => {println("No valid parseValue")}
				}).asInstanceOf[T]
			}catch{
				// On a conversion failure the key and file are printed and the default is returned
				// without being stored.
				case e:Exception => {println(s"Parsing error ____${name}____ path: $file"); default}
			}
		}
	}

	def setValue[T](name: String, value: T): Unit ={
		value match{
			case z: Zson => getJsonOBJ.add(name, z.getJsonOBJ)
			case e: JsonElement => getJsonOBJ.add(name, e)
			case z: ZsonParseble => getJsonOBJ.add(name, z.toJson)
			case d: Double => getJsonOBJ.addProperty(name, d)
			case b: Byte => getJsonOBJ.addProperty(name, b)
			case i: Int => getJsonOBJ.addProperty(name, i)
			case b: Boolean => getJsonOBJ.addProperty(name, b)
			// Map keys are turned into strings, and values that are not ZsonParseble are stored as
			// their toString, so getValue re-types them through parsePrimitive.
			case m: HashMap[_, _] =>
				val obj = new JsonObject
				m.foreach(m2 => m2._2 match {
					case zson: ZsonParseble => obj.add(m2._1.toString, zson.toJson)
					case o: AnyRef => obj.addProperty(m2._1.toString, o.toString)
				})
				getJsonOBJ.add(name, obj)
			case lb: ListBuffer[_] => {
				val obj = new JsonArray()
				lb.foreach {
					case b: ZsonParseble => obj.add(b.toJson)
					case any: AnyRef => obj.add(any.toString)
				}
				getJsonOBJ.add(name, obj)
			}
			case _ => getJsonOBJ.addProperty(name, value.toString)
		}
		isFullSync = false
	}
}
