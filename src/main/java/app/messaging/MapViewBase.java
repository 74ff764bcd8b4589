/*
 * Supplies size for the collection views by asking whichever map backs the concrete subclass.
 * Because size is final, every view reports its map's current size.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Base for collection views over a map. The size is always taken from the
 * map that backs the concrete view.
 */
public abstract class MapViewBase<E> extends AbstractCollection<E> implements Collection<E>, CollectionMarker {

    public int sizeOfBacking() {
        if (this instanceof MapValues mv) return mv.backingMap.size();
        if (this instanceof EntryCollectionBase ec) return ec.backingMap.size();
        // Any subclass that is neither MapValues nor EntryCollectionBase is cast to
        // KeyCollectionBase. A subclass of any other kind therefore fails here with
        // ClassCastException.
        return ((KeyCollectionBase) this).backingMap.size();
    }

    @Override
    public abstract boolean add(Object element);

    @Override
    public final int size() {
        return sizeOfBacking();
    }

}
