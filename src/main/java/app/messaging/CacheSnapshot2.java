package app.messaging;

import java.util.Set;

/**
 * Snapshot that binds a cache to an EventEmittingStash and keeps the stash's key set as read at
 * construction.
 */
public final class CacheSnapshot2 {

    public final Set allKeys;

    public final ErrorListener6 cache;

    public final EventEmittingStash source;

    /**
     * cache goes through Preconditions2.requireParameter before any field is assigned or source is
     * queried; source is used directly, so a null source throws NullPointerException.
     */
    public CacheSnapshot2(
            ErrorListener6 cache,
            EventEmittingStash source) {
        Preconditions2.requireParameter(cache);
        this.source = source;
        this.cache = cache;

        source.getItemCount();
        this.allKeys = source.getAllKeys();
        source.getSizeBytes();
    }
}
