/*
 * Keeps messages in two levels: a map per CacheKey7, and inside it a map from thread key to
 * message. A lookup returns null when either level has no entry. Removing a key drops it from both
 * top-level maps at once.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ScopedItemCache {
    public final ConcurrentHashMap entriesByKey = new ConcurrentHashMap();
    public final ConcurrentHashMap secondaryEntries = new ConcurrentHashMap();
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public final ThreadMessage getCachedItem(CacheKey7 key, String threadKey) {
        AbstractMap scopedCache = (AbstractMap) this.entriesByKey.get(key);
        if (scopedCache != null) {
            return (ThreadMessage) scopedCache.get(threadKey);
        }
        return null;
    }

    public final void removeEntries(CacheKey7 key) {
        Preconditions2.checkNotNull(key);
        this.entriesByKey.remove(key);
        this.secondaryEntries.remove(key);
    }
}
