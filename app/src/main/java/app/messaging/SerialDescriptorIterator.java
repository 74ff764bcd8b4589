/*
 * Walks the element descriptors of a SerialDescriptor, first to last.
 */
package app.messaging;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Keeps a cursor index from zero up to the descriptor's element count: next returns the element at
 * the cursor and moves it on, and the KMappedMarker marks the iterator as read-only for Kotlin.
 */
public final class SerialDescriptorIterator implements Iterator, KMappedMarker {
    public final SerialDescriptor descriptor;
    /**
     * Index of the next element to hand out; only next advances it.
     */
    public int index;

    public SerialDescriptorIterator(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public boolean hasNext() {
        return index < descriptor.getElementsCount();
    }

    @Override
    public Object next() {
        // Past the last element, next throws instead of asking the descriptor for an index it
        // lacks.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return descriptor.getElementDescriptor(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
