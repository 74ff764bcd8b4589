/*
 * Walks an ArrayBackedSet's backing array slot by slot, in index order.
 */
package app.messaging;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the set's backing array from index 0 upward. Each call reads the array again, so an array
 * the set swaps in during a walk is the one that later calls see.
 */
public final class ArrayBackedSetIterator implements Iterator {
    public final ArrayBackedSet set;
    public int index;

    public ArrayBackedSetIterator(ArrayBackedSet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.set.backingArray.elements.length;
    }

    @Override
    public Object next() {
        Object[] elements = this.set.backingArray.elements;
        // Once the index has passed the last slot, the call throws instead of indexing out of
        // bounds.
        if (this.index >= elements.length) {
            throw new NoSuchElementException();
        }
        return elements[this.index++];
    }
}
