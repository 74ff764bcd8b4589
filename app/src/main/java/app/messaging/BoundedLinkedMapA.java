/*
 * Insertion-order map that drops its eldest entry whenever size exceeds maxSize, which starts at
 * 0.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMapA<K, V>
        extends LinkedHashMap<K, V>
{

    public int maxSize;

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        return size() > (maxSize);
    }
}
