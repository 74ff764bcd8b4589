/*
 * Insertion-order map that evicts the oldest entry once size passes maxSize, which defaults to 0.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMapD<K, V>
        extends LinkedHashMap<K, V>
{

    public int maxSize;

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        return size() > (maxSize);
    }
}
