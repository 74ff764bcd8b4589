/*
 * A cache whose entries live in memory under a key's string form and in the preferences under
 * that key, with an expiry key beside it; TimeLimitedCacheRunnable drops an entry from both.
 */
package app.messaging;

import java.util.Map;

public final class TimeLimitedCache {
    public final Map entries;
    public final PrefKey key;
    public final PrefKey expiryKey;
    public final PrefsEditor editor;

    public TimeLimitedCache(Map entries, PrefKey key, PrefKey expiryKey, PrefsEditor editor) {
        this.entries = entries;
        this.key = key;
        this.expiryKey = expiryKey;
        this.editor = editor;
    }
}
