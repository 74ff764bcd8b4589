/*
 * Live view of a map's keys that supports reading and removal. Every query and removal is answered
 * by the backing map, so a change made through either one shows in the other. Iteration walks the
 * map's entry set.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public class MapKeySetView<K, V> extends BulkRemoveSet<K> {
    public final Map map;

    public MapKeySetView(Map map) {
        // map.getClass() throws NullPointerException on a null map before the field is set.
        map.getClass();
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(this.map.entrySet().iterator());
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public boolean remove(Object obj) {
        // Checking containsKey first lets the method report false for absent keys without touching
        // the map; a key mapped to null still counts as present.
        if (!contains(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
