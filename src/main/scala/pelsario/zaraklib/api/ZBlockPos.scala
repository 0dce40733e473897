/*
 * Position made of double x, y, z and an integer dimension, built from an entity, a BlockPos or
 * zeros, and convertible to a BlockPos. It serialises to one JSON string of the four values joined
 * by "<:>" and parses that form back through the ZsonParseble methods. The coordinate setters and
 * add methods return new instances, while setDimension changes this one and returns it.
 */
package pelsario.zaraklib.api

import com.google.gson.{JsonElement, JsonPrimitive}
import net.minecraft.entity.Entity
import net.minecraft.util.math.BlockPos
import pelsario.zaraklib.traits.ZsonParseble

class ZBlockPos(private var x: Double, private var y: Double, private var z: Double, var dimension: Int) extends ZsonParseble{
	def this(entity: Entity) = {
		this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_71093_bK);
	}
	def this(blockPos: BlockPos, dimension: Int) = {
		this(blockPos.func_177958_n, blockPos.func_177956_o, blockPos.func_177952_p, dimension);
	}
	def this() = {
		this(0, 0, 0, 0);
	}

	/**
	 * The BlockPos double constructor rounds each coordinate down, so -0.5 becomes -1.
	 */
	def toBlockPos: BlockPos = new BlockPos(x, y, z);
	def setX(x: Double): ZBlockPos = new ZBlockPos(x, y, z, dimension);
	def setY(y: Double): ZBlockPos = new ZBlockPos(x, y, z, dimension);
	def setZ(z: Double): ZBlockPos = new ZBlockPos(x, y, z, dimension);
	def setDimension(dimension: Int): ZBlockPos = {this.dimension = dimension; this;}
	def getX: Double = x;
	def getY: Double = y;
	def getZ: Double = z;
	def getDimension: Int = dimension;
	def add(x: Double, y: Double, z: Double): ZBlockPos = new ZBlockPos(x + this.x, y + this.y, z + this.z, dimension);
	def addX(x: Double): ZBlockPos = new ZBlockPos(x + this.x, y, z, dimension);
	def addY(y: Double): ZBlockPos = new ZBlockPos(x, this.y + y, z, dimension);
	def addZ(z: Double): ZBlockPos = new ZBlockPos(x, y, this.z + z, dimension);

	/**
	 * For (1, 2, 3, 0) this gives "1.0<:>2.0<:>3.0<:>0:pos_value".
	 */
	override def toString(): String = toJson().getAsString + ":pos_value";

	/**
	 * True only when there are at least four "<:>"-separated parts: three doubles, then an int.
	 * Extra parts are ignored, and input such as "1<:>2" returns false.
	 */
	override def canParse(element: JsonElement): Boolean = {
		try {
			val split = element.getAsString.split("<:>").toList;
			val x = split.head.toDouble;
			val y = split(1).toDouble;
			val z = split(2).toDouble;
			val dim = split(3).toInt;
			true;
		} catch {
			case e: Exception => false;
		}
	}
	override def fromJson(element: JsonElement): ZBlockPos = {
		try {
			val split: List[String] = element.getAsString.split("<:>").toList;
			val x = split.head.toDouble;
			val y = split(1).toDouble;
			val z = split(2).toDouble;
			val dim = split(3).toInt;
			new ZBlockPos(x, y, z, dim);
		} catch {
			// Malformed input yields the shared ORIGIN instance instead of an exception.
			case e: Exception => ZBlockPos.ORIGIN;
		}
	}
	override def toJson(): JsonElement = new JsonPrimitive(s"$x<:>$y<:>$z<:>$dimension");
}
object ZBlockPos{
	val ORIGIN = new ZBlockPos(0, 0, 0, 0);
}
