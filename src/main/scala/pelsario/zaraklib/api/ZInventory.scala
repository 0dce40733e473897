package pelsario.zaraklib.api

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.{IInventory, IInventoryChangedListener, ItemStackHelper}
import net.minecraft.item.{Item, ItemStack}
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.NonNullList
import net.minecraft.util.text.{ITextComponent, TextComponentTranslation}

import scala.collection.JavaConverters._
import scala.collection.mutable
import scala.collection.mutable.ListBuffer

/** Implements [[IInventory]] with NBT saving and easy [[ItemStack]] access
  * @param size The size of the inventory
  * */
class ZInventory(var size: Int) extends IInventory {
  /**
   * Every slot starts as ItemStack.field_190927_a rather than null. The list length comes from
   * func_70302_i_, which returns size.
   */
  var notNullStacks: NonNullList[ItemStack] =
    NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a)
  var stackMax: Int = 64
  var changeListeners: ListBuffer[IInventoryChangedListener] =
    new ListBuffer[IInventoryChangedListener]()

  /** Sets the max stack size that can be contained in any slot */
  def setMaxStackSize(size: Int): ZInventory = {
    this.stackMax = size
    this
  }

  /** Rebuilds the stack list at the requested size, keeping the old stacks whose slots still exist, and returns itself
    * @param size the requested size
    */
  def withSize(size: Int): ZInventory = {
    val oldStacks = notNullStacks
    this.size = size
    notNullStacks = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a)
    for (index <- 0 until math.min(size, oldStacks.size)) notNullStacks.set(index, oldStacks.get(index))
    this
  }

  /** Extension for serialization. Saves the inventory */
  def serializeNBT: NBTTagCompound = {
    val nbt = new NBTTagCompound()
    ItemStackHelper.func_191282_a(nbt, notNullStacks)
    nbt
  }

  /** Extension for serialization. Loads the inventory */
  def deserializeNBT(nbt: NBTTagCompound): ZInventory = {
    ItemStackHelper.func_191283_b(nbt, notNullStacks)
    this
  }

  /** Returns a [[mutable.Buffer]] view of the [[ItemStack]]s. */
  def itemStacks: mutable.Buffer[ItemStack] = notNullStacks.asScala

  /** Returns a boolean of whether or not the given [[Item]] is in the inventory */
  def contains(item: Item): Boolean = itemStacks.map(_.func_77973_b).exists(_ eq item)

  /**
   * Puts addStack into the first slot that accepts it and returns what did not fit. An empty stack
   * means everything was placed; addStack itself is returned when no slot accepted it.
   */
  def addItemStack(addStack: ItemStack): ItemStack = {
    val countAdd = addStack.func_190916_E
    itemStacks.zipWithIndex.foreach{ case (stack, index) =>
      // Slots are scanned in index order. The first slot that qualifies ends the scan through
      // return, so one call changes at most one slot before recursing.
      if ((stack.func_190926_b) || (ZInventory.isItemStacksEqual(addStack, stack, false) && stack.func_190916_E < stack.func_77976_d)) {
        val countMain = stack.func_190916_E
        if (stack.func_190926_b) {
          // addStack itself goes into the slot, not a copy, so the caller and the inventory now
          // share that object.
          func_70299_a(index, addStack)
          return ItemStack.field_190927_a
        } else if ((countAdd + countMain) <= stack.func_77976_d) {
          stack.func_190920_e(countMain + countAdd)
          return ItemStack.field_190927_a
        } else {
          // Overflow case: 40 added to 50 with a limit of 64 fills the slot to 64 and recurses
          // with a copy holding 26.
          val canBeAdd = stack.func_77976_d - stack.func_190916_E
          stack.func_190920_e(stack.func_77976_d)
          val toRecurse = addStack.func_77946_l
          toRecurse.func_190920_e(addStack.func_190916_E - canBeAdd)
          // The recursion rescans from slot 0. The slot just filled is now at its limit, so it
          // fails the check and is skipped.
          return addItemStack(toRecurse)
        }
      }
    }
    addStack
  }

  def func_70302_i_ = size

  def func_191420_l = itemStacks.forall(_.func_190926_b)

  def func_70301_a(index: Int) = notNullStacks.get(index)

  def func_70298_a(index: Int, count: Int) = ItemStackHelper.func_188382_a(notNullStacks, index, count)

  def func_70304_b(index: Int) = ItemStackHelper.func_188383_a(notNullStacks, index)

  def func_70299_a(index: Int, stack: ItemStack): Unit = notNullStacks.set(index, stack)

  def func_70297_j_ = stackMax

  def func_70296_d() = changeListeners.foreach(_.func_76316_a(this))

  def func_70300_a(player: EntityPlayer) = true

  def func_174889_b(player: EntityPlayer) = {}

  def func_174886_c(player: EntityPlayer) = {}

  def func_94041_b(index: Int, stack: ItemStack) = true

  def func_174887_a_(id: Int) = 0

  def func_174885_b(id: Int, value: Int) = {}

  def func_174890_g = 0

  def func_174888_l() = notNullStacks.clear()

  def func_70005_c_ = ("zaraklib.inv")

  def func_145818_k_ = false

  def func_145748_c_ : ITextComponent = new TextComponentTranslation(func_70005_c_)
}

object ZInventory {
  /** Compares item, metadata and, unless ignoreNBT is set, the NBT tags of two stacks */
  def isItemStacksEqual(first: ItemStack, second: ItemStack, ignoreNBT: Boolean): Boolean = {
    val item = first.func_77973_b
    val item1 = second.func_77973_b
    if (item == item1 && first.func_77960_j == second.func_77960_j) {
      if (!ignoreNBT) {
        val compound = first.func_77978_p
        val compound1 = second.func_77978_p
        // Scala != is null-safe equals, so two stacks with no tag match, while a tag against no
        // tag does not.
        if (compound != compound1)
          return false
      }
      true
    } else false
  }
}
