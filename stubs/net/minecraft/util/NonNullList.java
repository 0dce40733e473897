// Stand-in for Minecraft 1.12.2, not the real thing: only what zaraklib calls.
package net.minecraft.util;
import java.util.AbstractList;
import java.util.Arrays;

/** A list of fixed length whose free slots hold the default element. */
public class NonNullList<E> extends AbstractList<E> {
  private final Object[] elements;
  private final E defaultElement;

  private NonNullList(int size, E defaultElement) {
    elements = new Object[size];
    Arrays.fill(elements, defaultElement);
    this.defaultElement = defaultElement;
  }

  public static <E> NonNullList<E> func_191197_a(int size, E defaultElement) { return new NonNullList<>(size, defaultElement); }

  @SuppressWarnings("unchecked")
  @Override public E get(int index) { return (E) elements[index]; }

  @Override public E set(int index, E element) {
    if (element == null) throw new NullPointerException();
    E old = get(index);
    elements[index] = element;
    return old;
  }

  @Override public int size() { return elements.length; }
  @Override public void clear() { Arrays.fill(elements, defaultElement); }
}
