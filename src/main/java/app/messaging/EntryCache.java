/*
 * Fronts an LruCache of ExoPlayerHandle values keyed by player id, plus a set of pinned ids. Any
 * subclass other than LruEntryCache fails with ClassCastException on its first call.
 */
package app.messaging;

import android.util.LruCache;

import java.util.Map;

// Every operation works on the LruCache held by the LruEntryCache subclass.
public abstract class EntryCache {
    /**
     * LruCache.get also marks the entry as most recently used, so lookups change the eviction
     * order.
     */
    public ExoPlayerHandle getEntry(Long playerId) {
        return (ExoPlayerHandle) ((LruEntryCache) this).cache.get(playerId);
    }

    public int maxSize() {
        return ((LruEntryCache) this).cache.maxSize();
    }

    public int size() {
        return ((LruEntryCache) this).cache.size();
    }

    /**
     * Keyed only by playerId; putting an existing id replaces its handle, and a null id or handle
     * throws NullPointerException.
     */
    public void putEntry(PageKey pageKey, ExoPlayerHandle handle, Long playerId) {
        ((LruEntryCache) this).cache.put(playerId, handle);
    }

    public Map getSnapshot() {
        return ((LruEntryCache) this).cache.snapshot();
    }

    public void clear() {
        LruEntryCache entryCache = (LruEntryCache) this;
        entryCache.pinnedPlayerIds.clear();
        // The flag is cleared in finally, so an exception from eviction cannot leave it set.
        entryCache.isSuspended = true;
        try {
            entryCache.cache.evictAll();
        } finally {
            entryCache.isSuspended = false;
        }
    }

    public void resize(int i) {
        LruEntryCache entryCache = (LruEntryCache) this;
        entryCache.isSuspended = true;
        try {
            entryCache.cache.resize(i);
        } finally {
            entryCache.isSuspended = false;
        }
    }

    /**
     * Passing -1 evicts every entry, as evictAll does.
     */
    public void trimToSize(int i) {
        LruEntryCache entryCache = (LruEntryCache) this;
        entryCache.isSuspended = true;
        try {
            entryCache.cache.trimToSize(i);
        } finally {
            entryCache.isSuspended = false;
        }
    }

    /**
     * Unlike the bulk methods, this removal runs with isSuspended left as it is.
     */
    public void removeEntry(Long playerId, String reason) {
        LruEntryCache entryCache = (LruEntryCache) this;
        entryCache.pinnedPlayerIds.remove(playerId);
        LruCache cache = entryCache.cache;
        if (cache != null) {
            cache.remove(playerId);
        }
    }

    @Override
    public abstract String toString();
}
