/*
 * Iterates a QueryParams map's slots, yielding for each position a HashMapEntry that reads the
 * map's arrays rather than a copied pair.
 */
package app.messaging;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class EntryIterator extends HashIteratorBase implements Iterator, KMappedMarker {
    public EntryIterator(QueryParams map) {
        super(map);
    }

    @Override
    public Object next() {
        QueryParams map = this.map;
        QueryParams sentinel = QueryParams.sentinel;
        // A changed modCount means the map was modified outside this iterator.
        if (map.modCount != this.expectedModCount) {
            checkModCount();
        }
        int index = this.nextIndex;
        // Past the map's length nothing is left, so the no-such-element exception is thrown.
        if (index >= map.length) {
            throw CoroutineUtils.noSuchElement();
        }
        this.nextIndex = index + 1;
        this.lastIndex = index;
        HashMapEntry entry = new HashMapEntry(map, index);
        advance();
        return entry;
    }
}
