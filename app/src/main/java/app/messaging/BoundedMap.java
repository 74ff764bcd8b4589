package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most maxSize entries: once a put takes it past that, the oldest entry
 * (by insertion) is dropped. Without a size it is unbounded until maxSize is set.
 */
public class BoundedMap<K, V> extends LinkedHashMap<K, V> {
    public int maxSize;

    public BoundedMap() {
        this(Integer.MAX_VALUE);
    }

    public BoundedMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > this.maxSize;
    }
}
