/*
 * Copies every key/value entry of a RegistryMap's backing map into a hash set of ObjectPairHolder
 * pairs and hands back an iterator over them. Equality, hash code, size and iteration all come
 * straight from that one set.
 */
package app.messaging;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapEntrySet implements SizedIterable {
    public HashSet entries = CollectionFactory.newHashSet();

    public static Iterator fromMap(RegistryMap m) {
        MapEntrySet set = new MapEntrySet();
        for (Map.Entry entry : (Set<Map.Entry>) m.map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            ObjectPairHolder pair = new ObjectPairHolder();
            pair.first = key;
            pair.second = value;
            set.addEntry(pair);
        }
        // Iteration follows HashSet order, so it need not match the order of the source map.
        return set.iterator();
    }

    public final void addEntry(Object obj) {
        this.entries.add(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // The result is true only for the same object or another MapEntrySet with equal entry
        // sets; null gives false.
        boolean z = false;
        if (obj != null) {
            if (obj == this) {
                z = true;
            } else if ((obj instanceof MapEntrySet)) {
                z = this.entries.equals(((MapEntrySet) obj).entries);
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.entries.iterator();
    }

    @Override
    public final int size() {
        return this.entries.size();
    }
}
