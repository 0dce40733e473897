package pelsario.zaraklib.api

import net.minecraft.util.EnumParticleTypes
import net.minecraftforge.fml.common.network.NetworkRegistry.TargetPoint
import pelsario.zaraklib.networking.PacketDispatcher
import pelsario.zaraklib.networking.data.{CPacketZParticle, SPacketZParticle}

/** Convenience methods for sending particle packets. */
object ZParticles {
  /** Sends information to client to create particles */
  def spawnParticles(size: Int, dimension: Int, radius: Int, enumParticleTypes: EnumParticleTypes, x: Double, y: Double, z: Double, xSp: Double, ySp: Double, zSp: Double): Unit = {
    // Every client within radius of (x, y, z) in that dimension receives the packet.
    PacketDispatcher.sendToAllAround(new CPacketZParticle(size, enumParticleTypes, x, y, z, xSp, ySp, zSp), new TargetPoint(dimension, x, y, z, radius))
  }

  /** Sends information to client to create a particle */
  def spawnParticles(dimension: Int, radius: Int, enumParticleTypes: EnumParticleTypes, x: Double, y: Double, z: Double, xSp: Double, ySp: Double, zSp: Double): Unit = {
    // Same as the overload above, with size fixed at 1.
    PacketDispatcher.sendToAllAround(new CPacketZParticle(1, enumParticleTypes, x, y, z, xSp, ySp, zSp), new TargetPoint(dimension, x, y, z, radius))
  }

  /** Sends information to client to create a particle with a default radius of 16. */
  def spawnParticles(dimension: Int, enumParticleTypes: EnumParticleTypes, x: Double, y: Double, z: Double, xSp: Double, ySp: Double, zSp: Double): Unit = {
    spawnParticles(dimension, 16, enumParticleTypes, x, y, z, xSp, ySp, zSp)
  }

  /** Requests to server to spawn particles. */
  def spawnParticlesFromClient(size: Int, dimension: Int, radius: Int, enumParticleTypes: EnumParticleTypes, x: Double, y: Double, z: Double, xSp: Double, ySp: Double, zSp: Double): Unit = {
    // The server packet takes radius, dimension and size in that order, unlike the client packet,
    // which takes size first. All three are Int, so a swap still compiles.
    PacketDispatcher.sendToServer(new SPacketZParticle(radius, dimension, size, enumParticleTypes, x, y, z, xSp, ySp, zSp))
  }

  /** Requests to server to spawn particles with a size of 1. */
  def spawnParticlesFromClient(dimension: Int, radius: Int, enumParticleTypes: EnumParticleTypes, x: Double, y: Double, z: Double, xSp: Double, ySp: Double, zSp: Double): Unit = {
    // Size 1, as the server-side single overload sends.
    spawnParticlesFromClient(1, dimension, radius, enumParticleTypes, x, y, z, xSp, ySp, zSp)
  }

  /** Requests to server to spawn particles with default radius of 16. */
  def spawnParticlesFromClient(dimension: Int, enumParticleTypes: EnumParticleTypes, x: Double, y: Double, z: Double, xSp: Double, ySp: Double, zSp: Double): Unit = {
    spawnParticlesFromClient(dimension, 16, enumParticleTypes, x, y, z, xSp, ySp, zSp)
  }
}
