/*
 * Keeps bot entry models in an LRU cache under a string key and stamps each one with the time it
 * was inserted. Entries are aged only when they are read: get compares an entry's age against a
 * limit read from session config and drops it once it is too old. put chooses the key from the
 * model's thread, and putAll passes each model of a list through put in order.
 */
package app.messaging;

import android.util.LruCache;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class MessageItemCache {
    public LruCache cache;
    public FbUserSession userSession;
    public TimeProvider timeProvider;

    public final BotEntryModel get(String key) {
        ObjectChecks.checkNotNull(key);
        CachedEntry entry = (CachedEntry) this.cache.get(key);
        if (entry != null) {
            // Age is the current time minus cachedAtMs: an entry stored at 10000 ms and read at
            // 13000 ms is returned only while the configured limit is above 3000.
            long jCurrentMillis = CommonHelpers.currentMillis();
            TimeProvider.ensureOpen(this.timeProvider);
            // Entries older than the configured maximum age are evicted.
            if (jCurrentMillis - entry.cachedAtMs < HashHelpers.getLongConfig(LabelHelpers.getSessionContext(this.userSession), 72621166770651738L)) {
                return entry.model;
            }
            // Stale entries leave the cache only here, on a read; entries that are never read
            // again stay until the LRU pushes them out.
            this.cache.remove(key);
        }
        return null;
    }

    public final void put(BotEntryModel model) {
        ObjectChecks.checkNotNull(model);
        ThreadKey key = model.threadKey;
        String string;
        // For group threads with an AI bot the key is the item id, so several items in one thread
        // can be cached side by side; for any other thread the key is the thread itself, so a
        // later put replaces the earlier model.
        if (key.isGroupWithAiBot()) {
            string = model.botId;
            if (string == null) {
                throw TextBuilders.newIllegalState("cache item id should not be null");
            }
        } else {
            string = ThreadKeys.threadKeyToString(key);
        }
        LruCache lruCache = this.cache;
        long jCurrentMillis = CommonHelpers.currentMillis();
        CachedEntry entry = new CachedEntry();
        entry.model = model;
        entry.cachedAtMs = jCurrentMillis;
        // Store fence so the entry's fields are published before it is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lruCache.put(string, entry);
    }

    @NeverInline
    public final void putAll(List models) {
        ObjectChecks.checkNotNull(models);
        // Models are stored in list order, so a later model with the same key wins, and a missing
        // item id stops the loop with the earlier models already stored.
        for (BotEntryModel model : (List<BotEntryModel>) models) {
            put(model);
        }
    }
}
