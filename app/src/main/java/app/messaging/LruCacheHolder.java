/*
 * A shared LruCache capped at 100; with the default sizeOf, that is 100 entries, evicting the
 * least recently used.
 */
package app.messaging;

import android.util.LruCache;

public abstract class LruCacheHolder {
    public static final LruCache cache = new LruCache(100);
}
