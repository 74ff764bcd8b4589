/*
 * Releases one user of a key in the shared ActiveKeyTracker count map. When that was the last
 * user, it flushes the cache's store and releases the key from the cache.
 */
package app.messaging;

import java.util.List;

// Decrements the key's count and releases the key from the cache once it reaches zero.
public final class SurfaceDataReleaseTask implements Runnable {
    public static final String __redex_internal_original_name = "SurfaceDataCache$1";
    public final String key;
    public final SurfaceCallback callback;
    public final SurfaceDataCache cache;

    public SurfaceDataReleaseTask(final SurfaceDataCache cache, final SurfaceCallback callback, final String key) {
        this.key = key;
        this.callback = callback;
        this.cache = cache;
    }

    @Override
    public void run() {
        final ActiveKeyTracker instance = ActiveKeyTracker.INSTANCE;
        final String key = this.key;
        int n2;
        // The count is read, decremented and written back under the tracker lock, so releases
        // running at the same time do not lose updates.
        synchronized (instance.lock) {
            final ClassRegistry counts = instance.counts;
            n2 = ((Integer) counts.getOrDefault(key, ValueHelpers.defaultInteger())).intValue() - 1;
            // For example, a count of 2 becomes 1 and is stored, while a count of 1 becomes 0 and
            // the key is removed. A result below zero leaves the map unchanged and releases
            // nothing.
            if (n2 == 0) {
                counts.remove(key);
            } else if (n2 >= 1) {
                counts.put(key, n2);
            }
        }
        if (n2 == 0) {
            final SurfaceDataCache surfaceDataCache = this.cache;
            final List pendingKeys = SurfaceDataCache.pendingKeys;
            // The flush and the release happen outside the lock, and the store is flushed before
            // the key is released.
            surfaceDataCache.store.flush();
            surfaceDataCache.release(key);
        }
    }
}
