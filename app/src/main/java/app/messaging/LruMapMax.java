/*
 * Object-to-Object map whose size check exists but never fires, because the constructor fixes
 * maxSize at 0.
 */
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-order map with an optional size bound; a bound of zero or less
 * keeps every entry.
 */
public final class LruMapMax
        extends LinkedHashMap<Object, Object>
{
    public final int maxSize;

    public LruMapMax() {
        super();
        maxSize = 0;
    }

    @Override public boolean removeEldestEntry(Map.Entry eldest) {
        // The maxSize > 0 guard is what keeps a zero bound from evicting every entry on insert.
        return maxSize > 0 && size() > maxSize;
    }
}
