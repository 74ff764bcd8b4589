/*
 * MemoryTrimCallbacks subclass whose only work is to give the inherited cache field a ten-entry
 * LruCache.
 */
package app.messaging;

import android.util.LruCache;

import redex.$StoreFenceHelper;

public final class LruCacheHolder2 extends MemoryTrimCallbacks {
    public LruCacheHolder2() {
        lruCache = new LruCache<>(10);
        // Store fence so the cache is published before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
