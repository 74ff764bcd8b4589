/*
 * Exposes a holder's elements array as a Set. size is the array length, so it counts every slot,
 * and iteration is handed to ArrayBackedSetIterator. AbstractSet's add throws
 * UnsupportedOperationException.
 */
package app.messaging;

import java.util.AbstractSet;
import java.util.Iterator;

public final class ArrayBackedSet extends AbstractSet {
    public final ElementArrayHolder backingArray;

    public ArrayBackedSet(final ElementArrayHolder holder) {
        this.backingArray = holder;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayBackedSetIterator(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.backingArray.elements.length;
    }
}
