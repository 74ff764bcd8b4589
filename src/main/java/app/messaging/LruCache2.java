/*
 * Keeps a single-tier, size-bounded cache of BitmapRef values in a LinkedHashMap, tracking the
 * summed byte size in totalSize. Eviction walks the map in iteration order, subtracts the entry
 * size and closes the held reference. Every public operation that touches the map does so under
 * lock. Before cache, get, removeMatching and trim, refreshParams may reload CacheParams from the
 * provider, at most once per refreshIntervalMs, and then trims to the new limits. Hot/cold and
 * exclusive queries map to the plain totals because there is only one tier.
 */
package app.messaging;

import android.os.SystemClock;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class LruCache2 implements BitmapProcessor {
    /**
     * Uptime in milliseconds of the last params reload, not of the last eviction.
     */
    public long lastTrimTime;
    public LinkedHashMap entries;
    public ParamsProvider paramsProvider;
    public TrimStrategy trimStrategy;
    public Object lock;
    public CacheParams params;
    /**
     * Sum of LruEntry.size over the map's entries; every insert and eviction adjusts it so it
     * matches the map.
     */
    public int totalSize;

    private final void refreshParams() {
        long now = SystemClock.uptimeMillis();
        synchronized (this.lock) {
            // Example: with refreshIntervalMs 1000 and the last reload at 5000, uptime 5999 skips
            // and 6000 reloads. The trim that follows is needed because the new limits may be
            // smaller.
            if (now - this.lastTrimTime >= this.params.refreshIntervalMs) {
                this.lastTrimTime = now;
                Object newParams = this.paramsProvider.get();
                Preconditions2.checkNotNull(newParams);
                this.params = (CacheParams) newParams;
                trimToFit();
            }
        }
    }

    private final void trimToFit() {
        LinkedHashMap map = this.entries;
        Iterator iterator = CollectionFactory.entryIterator(map);
        while (true) {
            // Stops once both the byte and count limits hold. For instance, with maxEntries 3 and
            // five entries, it evicts the first two in iteration order.
            if (this.totalSize <= this.params.maxTotalBytes && map.size() <= this.params.maxEntries) {
                return;
            }
            if (!iterator.hasNext()) {
                return;
            }
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            LruEntry removed = (LruEntry) entry.getValue();
            // Removing through the iterator keeps the ongoing iteration valid; evictEntry only
            // fixes the size total and closes the value.
            iterator.remove();
            evictEntry(removed, this);
        }
    }

    /**
     * Callers must already have taken the entry out of the map; this only subtracts its size and
     * closes its reference.
     */
    public static void evictEntry(LruEntry lruEntry, LruCache2 lruCache2) {
        lruCache2.totalSize -= lruEntry.size;
        BitmapRef.closeSafely(lruEntry.value);
    }

    @Override
    public BitmapRef cache(BitmapRef bitmapRef, Object key) {
        Preconditions2.checkNotNullParameter(key);
        BitmapRef bitmapRef2 = null;
        // Invalid references are not cached, and the call returns null.
        if (BitmapRef.isValid(bitmapRef)) {
            refreshParams();
            // The size is read outside the lock because only the value itself is needed here.
            int sizeInBytes = ((SizedValue) bitmapRef.getValue()).getSizeInBytes();
            synchronized (this.lock) {
                CacheParams current = this.params;
                // A value larger than either the per-entry or the total byte limit is rejected,
                // and null is returned with the cache untouched.
                if (sizeInBytes <= current.maxEntryBytes && sizeInBytes <= current.maxTotalBytes) {
                    LinkedHashMap activeEntries = this.entries;
                    // Replacing a key first evicts the old entry, so totalSize does not count both
                    // sizes.
                    LruEntry existing = (LruEntry) activeEntries.remove(key);
                    if (existing != null) {
                        evictEntry(existing, this);
                    }
                    // The map holds its own clone. The caller receives a separate clone later, and
                    // each must be closed independently.
                    BitmapRef ref = bitmapRef.cloneReference();
                    LruEntry newEntry = new LruEntry();
                    newEntry.value = ref;
                    newEntry.size = sizeInBytes;
                    // Store fence before the new entry becomes visible in the map.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    activeEntries.put(key, newEntry);
                    this.totalSize += sizeInBytes;
                    trimToFit();
                    bitmapRef2 = bitmapRef.cloneReference();
                }
            }
        }
        return bitmapRef2;
    }

    @Override
    public BitmapRef cacheWithoutListener(BitmapRef bitmapRef, Object key) {
        return cache(bitmapRef, key);
    }

    @Override
    public BitmapRef cacheWithListener(BitmapRef bitmapRef, ReleaseListener releaseListener, Object key) {
        return cache(bitmapRef, key);
    }

    @Override
    public boolean anyMatch(ItemFilter4 itemFilter) {
        Boolean retained;
        synchronized (this.lock) {
            Set<Object> keys = this.entries.keySet();
            Preconditions2.checkNotNull(keys);
            boolean anyMatch = false;
            // A Set is a Collection, so the first branch is the one that runs. Both branches stop
            // at the first key the filter accepts.
            if (keys instanceof Collection) {
                if (keys.isEmpty()) {
                    retained = Boolean.FALSE;
                } else {
                    Iterator keyIterator = keys.iterator();
                    while (keyIterator.hasNext()) {
                        if (itemFilter.apply(keyIterator.next())) {
                            anyMatch = true;
                            break;
                        }
                    }
                    retained = anyMatch;
                }
            } else {
                Iterator keyIterator = keys.iterator();
                while (true) {
                    if (!keyIterator.hasNext()) {
                        anyMatch = false;
                        break;
                    }
                    if (itemFilter.apply(keyIterator.next())) {
                        anyMatch = true;
                        break;
                    }
                }
                retained = anyMatch;
            }
            if (retained) {
                anyMatch = true;
            }
            return anyMatch;
        }
    }

    @Override
    public BitmapRef get(Object key) {
        Preconditions2.checkNotNullParameter(key);
        refreshParams();
        synchronized (this.lock) {
            LruEntry cached = (LruEntry) this.entries.get(key);
            BitmapRef value = null;
            if (cached != null) {
                BitmapRef bitmapRef = cached.value;
                if (bitmapRef != null) {
                    // The caller gets its own copy of the reference; the stored one stays owned by
                    // the map.
                    value = bitmapRef.copyReference();
                }
            }
            return value;
        }
    }

    @Override
    public int getCount() {
        synchronized (this.lock) {
            return this.entries.size();
        }
    }

    /**
     * With a single tier, exclusive, hot-and-cold and total figures are all the same totals.
     */
    @Override
    public int getExclusiveSize() {
        return getSizeInBytes();
    }

    @Override
    public int getHotAndColdCount() {
        return getCount();
    }

    @Override
    public int getHotAndColdSize() {
        return getSizeInBytes();
    }

    @Override
    public int getSizeInBytes() {
        synchronized (this.lock) {
            return this.totalSize;
        }
    }

    @Override
    public CacheParams getParams() {
        synchronized (this.lock) {
            return this.params;
        }
    }

    @Override
    public int removeMatching(ItemFilter4 itemFilter) {
        int removed;
        refreshParams();
        synchronized (this.lock) {
            LinkedHashMap activeEntries = this.entries;
            removed = 0;
            Iterator iterator = CollectionFactory.entryIterator(activeEntries);
            Map.Entry entry;
            Object key;
            LruEntry value;
            while (iterator.hasNext()) {
                entry = CollectionFactory.nextEntry(iterator);
                key = entry.getKey();
                value = (LruEntry) entry.getValue();
                if (itemFilter.apply(key)) {
                    iterator.remove();
                    evictEntry(value, this);
                    removed++;
                }
            }
        }
        return removed;
    }

    @Override
    public BitmapRef remove(Object key) {
        BitmapRef bitmapRef;
        synchronized (this.lock) {
            // The removed entry's reference is handed to the caller without being closed, so the
            // caller takes over closing it.
            LruEntry removed = (LruEntry) this.entries.remove(key);
            if (removed != null) {
                int oldSize = this.totalSize;
                int entrySize = removed.size;
                this.totalSize = oldSize - entrySize;
                bitmapRef = removed.value;
            } else {
                bitmapRef = null;
            }
        }
        return bitmapRef;
    }

    @Override
    public void trim(TrimLevel trimLevel) {
        Preconditions2.checkNotNullParameter(trimLevel);
        double ratio = this.trimStrategy.getTrimRatio(trimLevel);
        // A strategy ratio of zero or below means this trim level frees nothing.
        if (ratio <= 0.0) {
            return;
        }
        refreshParams();
        synchronized (this.lock) {
            // Example: with totalSize 1000 and ratio 0.25 the target is 750, and entries are
            // evicted in iteration order until the total is at most 750 or the map is empty.
            int targetBytes = (int) (this.totalSize * (1.0 - ratio));
            Iterator iterator = CollectionFactory.entryIterator(this.entries);
            while (iterator.hasNext() && this.totalSize > targetBytes) {
                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                LruEntry removed = (LruEntry) entry.getValue();
                iterator.remove();
                evictEntry(removed, this);
            }
        }
    }

    @Override
    public boolean contains(Object key) {
        synchronized (this.lock) {
            return this.entries.containsKey(key);
        }
    }
}
