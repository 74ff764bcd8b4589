/*
 * A cache whose entries expire a fixed time after they were written (the progress and status maps
 * of MediaUploadTracker keep ten minutes, ExpiringValueStore five), backed by Guava's cache.
 */
package app.messaging;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

public final class ArchiveCallback {
    public final Cache cache;

    public ArchiveCallback(long duration, TimeUnit unit) {
        this.cache = CacheBuilder.newBuilder().expireAfterWrite(duration, unit).build();
    }

    /** The value kept for the key, or null when there is none or it has expired. */
    public Object get(Object key) {
        return this.cache.getIfPresent(key);
    }

    public void put(Object key, Object value) {
        this.cache.put(key, value);
    }

    public void remove(Object key) {
        this.cache.invalidate(key);
    }

    public void clear() {
        this.cache.invalidateAll();
    }
}
