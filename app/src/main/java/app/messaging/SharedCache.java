/*
 * Holds one shared empty instance and a static 64-entry LruCache; neither constructor stores
 * anything.
 */
package app.messaging;

import android.util.LruCache;

public final class SharedCache {
    public static final SharedCache EMPTY = new SharedCache(0);
    public static final LruCache cache = new LruCache(64);

    public SharedCache() {
    }

    public SharedCache(int i) {
    }
}
