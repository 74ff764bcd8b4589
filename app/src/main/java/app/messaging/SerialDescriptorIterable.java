/*
 * Exposes a kotlinx SerialDescriptor as an Iterable; each call to iterator() creates a fresh
 * SerialDescriptorIterator over the same descriptor, so it can be iterated more than once.
 */
package app.messaging;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorIterable implements Iterable, KMappedMarker {
    public final SerialDescriptor descriptor;

    public SerialDescriptorIterable(SerialDescriptor serialDescriptor) {
        this.descriptor = serialDescriptor;
    }

    @Override
    public Iterator iterator() {
        return new SerialDescriptorIterator(this.descriptor);
    }
}
