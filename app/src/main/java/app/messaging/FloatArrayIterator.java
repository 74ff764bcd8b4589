/*
 * Iterates a float array and boxes each element as a Float. index is the next position to read,
 * starting at 0, and values must be set before hasNext or next is called.
 */
package app.messaging;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

import redex.$StoreFenceHelper;

public final class FloatArrayIterator implements Iterator, KMappedMarker {
    public int index;
    public float[] values;

    public FloatArrayIterator() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.values.length;
    }

    @Override // java.util.Iterator
    public Object next() {
        try {
            float[] fArr = this.values;
            int i = this.index;
            this.index = i + 1;
            return Float.valueOf(fArr[i]);
        } catch (ArrayIndexOutOfBoundsException e) {
            // index was advanced before the read, so it is undone here. A call past the end
            // therefore leaves index at the array length, and hasNext stays false.
            this.index--;
            String message = e.getMessage();
            throw new NoSuchElementException(message);
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        // Removal is not supported; the thrown error comes from CoroutineErrors.unsupported.
        throw CoroutineErrors.unsupported(StringTable10.get(5));
    }

    // Skips the store fence; callers set the fields and fence themselves.
    public FloatArrayIterator(int i) {
    }
}
