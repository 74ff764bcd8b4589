/*
 * Presents the values of a CompactMap as a Collection without copying them. Each of the four
 * overridden operations forwards to the backing map, so clearing this view clears the map.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection {
    public final CompactMap map;

    public MapValuesView(CompactMap compactMap) {
        this.map = compactMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.map.valueIterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
