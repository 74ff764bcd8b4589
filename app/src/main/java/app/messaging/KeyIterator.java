/*
 * The iterator of a map's key view (MapKeySetView): it walks the map's entries and gives each
 * entry's key. Removing goes to the entry iterator, so it removes the entry from the map.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator implements Iterator {
    public final Iterator entries;

    public KeyIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) this.entries.next()).getKey();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
