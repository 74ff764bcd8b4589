/*
 * Wraps one value, possibly null, as an iterator that yields it exactly once; the pending flag
 * starts true and next clears it.
 */
package app.messaging;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValueIterator implements Iterator, KMappedMarker {

    public final Object value;

    public boolean pending;

    @Override
    public boolean hasNext() {
        return this.pending;
    }

    @Override
    public Object next() {
        // A second call to next finds pending false and throws, as the Iterator contract requires.
        if (!this.pending) {
            throw new NoSuchElementException();
        }
        this.pending = false;
        return this.value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable10.getString(5));
    }

    public SingleValueIterator(Object obj) {
        this.value = obj;
        this.pending = true;
    }
}
