/*
 * Presents either the items of an ExecutorQueueHolder or a legacy Enumeration through one Iterator
 * interface. The delegate call is chosen by the kind value fixed at construction, and removal is
 * never supported.
 */
package app.messaging;

import kotlin.jvm.internal.markers.KMappedMarker;

import dalvik.annotation.optimization.NeverInline;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * Iterates either an {@link Iterator} (kind 0) or an {@link Enumeration}.
 */
public final class AdaptingIterator implements Iterator, KMappedMarker {

    public final int kind;

    public final Object source;

    @Override
    public boolean hasNext() {
        // Only kind 0 means Iterator; every other kind, which in practice is 1, is read as an
        // Enumeration.
        switch (this.kind) {
            case 0:
                return ((Iterator) this.source).hasNext();
            default:
                return ((Enumeration) this.source).hasMoreElements();
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                return ((Iterator) this.source).next();
            default:
                return ((Enumeration) this.source).nextElement();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException(StringTable10.getString(5));
    }

    /**
     * Takes a fresh iterator over fge.items, so iteration starts at its first element.
     */
    public AdaptingIterator(ExecutorQueueHolder fge) {
        this.kind = 0;
        this.source = fge.items.iterator();
    }

    @NeverInline
    public AdaptingIterator(Enumeration enumeration) {
        this.kind = 1;
        this.source = enumeration;
    }
}
