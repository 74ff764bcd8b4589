/*
 * Pool of cached player pages held in a PlayerEvictionCache, which calls releasePlayer whenever an
 * entry leaves it. releasePlayer either puts an evicted page back, because its id is pinned or
 * because the keep policy matches the page's flags, or calls page.release. Policy-based
 * reinsertion goes through throttledPut, which allows at most one put per second.
 */
package app.messaging;

import android.os.SystemClock;
import android.util.LruCache;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LruPageCache extends EntryCache {
    public volatile boolean isReinserting = false;
    public volatile boolean isSuspended = false;
    public final boolean pinningEnabled;
    public final LruCache cache;
    public final int keepPolicy;
    public final boolean retainOnEvict;
    public final Set pinnedPlayerIds = Collections.newSetFromMap(new ConcurrentHashMap(2));
    public long lastEvictionTimeMs = -1;

    /**
     * i is the LRU capacity and i2 the keep-policy code. The flag reportEvent is stored as
     * retainOnEvict, and the flag keepPolicy is stored as pinningEnabled.
     */
    public LruPageCache(QueueOwner queueOwner, int i, int i2, boolean reportEvent, boolean keepPolicy) {
        this.cache = new PlayerEvictionCache(this, queueOwner, i);
        this.keepPolicy = i2;
        this.retainOnEvict = reportEvent;
        this.pinningEnabled = keepPolicy;
    }

    /**
     * Refuses a put within 1000 ms of the last accepted one. After a put at 5000 ms, a put at 5600
     * ms fails and one at 6100 ms succeeds. The initial -1 fails the > 0 test, so the first put
     * always succeeds.
     */
    private boolean throttledPut(final CachedPage page) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        if (this.lastEvictionTimeMs > 0 && jElapsedRealtime - this.lastEvictionTimeMs < 1000) {
            return false;
        }
        this.lastEvictionTimeMs = jElapsedRealtime;
        this.cache.put(Long.valueOf(page.playerId), page);
        return true;
    }

    public void releasePlayer(final CachedPage page, final boolean entryRemoved) {
        if (entryRemoved) {
            // cache.put can evict other entries and re-enter this method on the same thread.
            // isReinserting stops those nested calls from reinserting pinned pages, and the
            // finally block clears it even if put throws.
            if (this.pinningEnabled && this.pinnedPlayerIds.contains(page.playerId) && !this.isReinserting && !this.isSuspended) {
                this.isReinserting = true;
                try {
                    this.cache.put(page.playerId, page);
                    return;
                } finally {
                    this.isReinserting = false;
                }
            }
            int i = this.keepPolicy;
            if (i > 0) {
                // Find the constant matching the configured keep policy, else use the default one.
                Number policy = IntConstants.DEFAULT;
                for (Integer candidate : IntConstants.values(4)) {
                    int i2;
                    switch (candidate.intValue()) {
                        case 1:
                            i2 = 1;
                            break;
                        case 2:
                            i2 = 2;
                            break;
                        case 3:
                            i2 = 3;
                            break;
                        default:
                            i2 = 0;
                            break;
                    }
                    if (i2 == i) {
                        policy = candidate;
                        break;
                    }
                }
                if (IntConstants.FIRST == policy ? page.isRetainable : IntConstants.SECOND == policy ? page.isPreferred : IntConstants.THIRD == policy && (page.isPreferred || page.isRetainable)) {
                    // Pages with player id 0 are never kept by the policy.
                    if (page.playerId != 0) {
                        // With retainOnEvict false, the method returns whether or not the
                        // throttled put succeeded. With it true, a refused put falls through to
                        // page.release.
                        if (!this.retainOnEvict) {
                            throttledPut(page);
                            return;
                        } else {
                            if (throttledPut(page)) {
                                return;
                            }
                        }
                    }
                }
            }
        }
        page.release(entryRemoved);
    }

    @Override
    public String toString() {
        LruCache lruCache = this.cache;
        return (lruCache == null || lruCache.toString() == null) ? "Invalid HeroPlayerPoolLruCache" : lruCache.toString();
    }
}
