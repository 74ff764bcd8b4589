/*
 * Keeps one CacheEntry4 per key in a shared map, creating it on first request and returning that
 * same object afterwards.
 */
package app.messaging;

import java.util.HashMap;

public abstract class EntryCache2 {

    public static final HashMap entries = CollectionUtils2.newHashMap();

    public static final CacheEntry4 getEntry(String key) {
        Preconditions2.checkArgumentLength(key, 0);

        // Lookup and insert happen under the map's lock, so two threads asking for a new key get
        // one entry.
        synchronized (entries) {
            CacheEntry4 cacheEntry = (CacheEntry4) entries.get(key);
            if (cacheEntry == null) {
                cacheEntry = new CacheEntry4();
                cacheEntry.key = key;
                cacheEntry.values = CollectionUtils2.newArrayList();

                // New entries start with capacity 10, ratio 0 and limit 0, plus an empty value
                // list and extras map.
                CacheOptions options = new CacheOptions(0);
                options.capacity = 10;
                options.ratio = 0.0D;
                options.limit = 0;
                cacheEntry.options = options;
                cacheEntry.extras = CollectionUtils2.newHashMap();

                entries.put(key, cacheEntry);
                return cacheEntry;
            }
            return cacheEntry;
        }
    }
}
