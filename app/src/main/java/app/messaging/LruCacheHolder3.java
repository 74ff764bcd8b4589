/*
 * Owns an android LruCache capped at 5, evicting the least recently used entries beyond that.
 */
package app.messaging;

import android.util.LruCache;

public final class LruCacheHolder3 {
    public final LruCache value = new LruCache(5);
}
