/*
 * Insertion-order map that removes its first-added entry when size exceeds maxSize, starting at 0.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMapE<K, V>
        extends LinkedHashMap<K, V>
{

    public int maxSize;

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        return size() > (maxSize);
    }
}
