/*
 * Gives map-backed collections equality, hashing and text by delegating to an EntryMapView built
 * once over the subclass's backing map.
 */
package app.messaging;

import java.util.Map;

public abstract class LazyMapCollection implements MapCollection {
    /**
     * Transient, so it is excluded from serialization and rebuilt by getEntryMap on first use.
     */
    public transient Map entryMap;
    public transient java.util.Set cachedSet;

    public LazyMapCollection() {
    }

    /** Returns the map view of the collection, creating it on first use. */
    public static Map getEntryMap(LazyMapCollection lazyMapCollection) {
        Map map = lazyMapCollection.entryMap;
        if (map != null) {
            return map;
        }
        // Subclasses must also be LazyMapSource, or this cast throws ClassCastException.
        LazyMapSource lazyMapSource = (LazyMapSource) lazyMapCollection;
        Map obj = new EntryMapView(lazyMapSource, lazyMapSource.backingMap);
        lazyMapCollection.entryMap = obj;
        return obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MapCollection) {
            // The other MapCollection must also be a LazyMapCollection for this cast; two
            // collections are equal when their entry views are equal.
            return getEntryMap(this).equals(getEntryMap((LazyMapCollection) obj));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getEntryMap(this).hashCode();
    }

    @Override
    public String toString() {
        return getEntryMap(this).toString();
    }

    public LazyMapCollection(int i) {
    }
}
