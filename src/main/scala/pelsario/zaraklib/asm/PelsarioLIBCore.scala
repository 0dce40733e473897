/*
 * HookLib loading plugin that names PrimaryClassTransformer as its ASM transformer and registers
 * the EventsHooks container by class name.
 */
package pelsario.zaraklib.asm

import gloomyfolken.hooklib.minecraft.{HookLoader, PrimaryClassTransformer}

class PelsarioLIBCore extends HookLoader {

  override def getASMTransformerClass(): Array[String] = {
    Array[String](classOf[PrimaryClassTransformer].getName)
  }

  override def registerHooks(): Unit = {
    HookLoader.registerHookContainer("pelsario.zaraklib.asm.EventsHooks")
  }
}
