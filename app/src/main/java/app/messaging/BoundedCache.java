package app.messaging;

import android.util.LruCache;

public final class BoundedCache {
    /**
     * Holds at most 128 entries; adding more evicts the least recently used.
     */
    public final LruCache cache = new LruCache<>(128);
}
