/*
 * Drops one cached entry everywhere. The in-memory map loses the entry stored under the key's
 * string form, and the preferences lose both the key and its expiry key.
 */
package app.messaging;

import java.util.Map;

public final class TimeLimitedCacheRunnable implements Runnable {
    public final TimeLimitedCache cache;

    public TimeLimitedCacheRunnable(TimeLimitedCache timeLimitedCache) {
        this.cache = timeLimitedCache;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimeLimitedCache timeLimitedCache = this.cache;
        Map map = timeLimitedCache.entries;
        PrefKey key = timeLimitedCache.key;
        map.remove(String.valueOf(key));
        PrefsEditor editor = timeLimitedCache.editor;
        editor.remove(key);
        editor.remove(timeLimitedCache.expiryKey);
        // Both removals are committed in one edit, so the key and its expiry key are removed from
        // the stored preferences together.
        editor.commit();
    }
}
