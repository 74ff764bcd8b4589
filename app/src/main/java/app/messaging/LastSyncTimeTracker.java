/*
 * Keeps an in-memory copy of the last message sync time stored in preferences, and registers a
 * LastSyncPrefListener holding this tracker with the session preferences when constructed.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class LastSyncTimeTracker {
    public static final PrefKey lastSyncMsKey = (PrefKey) PrefNamespace.root.extend("perf/").extend("messages_last_sync_ms");
    public final LazyInstance prefsProvider;
    public final LazyInstance sessionPrefsProvider;
    public long lastSyncMs;

    public LastSyncTimeTracker() {
        this.prefsProvider = ProviderFactory.provide(197313);
        this.sessionPrefsProvider = ProviderFactory.provide(98331);
        // -1 means never refreshed; after refreshLastSyncMs, a missing stored value reads as 0.
        this.lastSyncMs = -1L;
        ((FbSharedPreferences) this.sessionPrefsProvider.provider.get()).addCallback(new LastSyncPrefListener(this));
    }

    public final synchronized void refreshLastSyncMs() {
        this.lastSyncMs = ((FbSharedPreferences) this.sessionPrefsProvider.provider.get()).getLong(lastSyncMsKey, 0L);
    }
}
