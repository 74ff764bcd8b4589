/*
 * Empties an LruCache when the system reports memory pressure; configuration changes are ignored.
 */
package app.messaging;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.util.LruCache;

public class MemoryTrimCallbacks implements ComponentCallbacks2 {
    /**
     * Must be assigned before any callback arrives, because both memory callbacks dereference it.
     */
    public LruCache lruCache;

    @Override // android.content.res.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override // android.content.ComponentCallbacks
    @Deprecated
    public void onLowMemory() {
        this.lruCache.evictAll();
    }

    @Override // android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        // 10 is TRIM_MEMORY_RUNNING_LOW, so that level and every higher one clear the whole cache.
        if (level >= 10) {
            onLowMemory();
        }
    }
}
