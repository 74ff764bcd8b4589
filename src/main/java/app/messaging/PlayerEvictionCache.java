/*
 * LruCache of CachedPage values keyed by player id. Whenever an entry leaves, it logs the removal,
 * reports a release event to the owner and hands the page to LruPageCache.releasePlayer.
 */
package app.messaging;

import android.util.LruCache;

public final class PlayerEvictionCache extends LruCache {
    public final QueueOwner owner;
    public final LruPageCache pool;

    public PlayerEvictionCache(LruPageCache heroPlayerPoolLruCache, QueueOwner queueOwner, int length) {
        super(length);
        owner = queueOwner;
        pool = heroPlayerPoolLruCache;
    }

    /**
     * evicted is passed as entryRemoved, so only size-driven evictions can be reinserted, while
     * explicit removals and replacements are released directly.
     */
    @Override
    public void entryRemoved(final boolean evicted, final Object key, final Object oldValue, final Object newValue) {
        final CachedPage player = (CachedPage) oldValue;
        long playerId = player.playerId;
        PlayerLog.debug("entryRemoved, playerId=%d", new Object[]{playerId});
        owner.reportEvent(evicted ? "player_release_evicted" : "player_release_not_evicted", playerId);
        this.pool.releasePlayer(player, evicted);
    }
}
