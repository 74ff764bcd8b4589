package app.messaging;

import android.util.LruCache;

public final class BoundedCache {
    /**
     * Holds at most maxSize entries (128 unless given); adding more evicts the least recently used.
     */
    public final LruCache cache;

    public BoundedCache() {
        this(128);
    }

    public BoundedCache(int maxSize) {
        this.cache = new LruCache<>(maxSize);
    }
}
