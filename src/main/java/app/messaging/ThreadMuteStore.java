/*
 * Keeps three kinds of per-thread mute data: a mute-until time, a dismiss timestamp and a group
 * auto-mute opt-out flag. Each lives in shared preferences under its own prefix followed by the
 * URL-encoded thread key string. A chat head state store keeps a separate record under
 * "chat_head_mute_state". Writers commit each edit at once, and the readers consult the same keys.
 * Mute checks use either the stored mute-until time or a recency window over the state store,
 * depending on a session check. Auto-mute decisions combine config values with the opt-out flag.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

/**
 * Manages mute state for chat head threads.
 */
public final class ThreadMuteStore {
    public static final PrefKey dismissTimestampsKey;
    public static final PrefKey muteUntilKey;
    public static final PrefKey autoMuteOptOutKey;

    static {
        // The prefixes are built once at class load under the shared root. Per-thread keys later
        // extend them with Uri.encode of the key string, so a '/' inside a thread key stays within
        // one segment.
        StoreKey root = SharedPrefKeys.ROOT;

        muteUntilKey = (PrefKey) root.extend("/ch_mute_until/");
        dismissTimestampsKey = (PrefKey) root.extend("/dismiss_timestamps/");
        autoMuteOptOutKey = (PrefKey) root.extend("/group_auto_mute_opt_out/");
    }

    /**
     * Collaborators are reached through these lazy providers inside each method instead of being
     * stored as resolved objects.
     */
    public final LazyProvider4 chatHeadStateStore = ProviderFactory.lazy(32870);
    public final LazyProvider4 clock = ProviderFactory.lazy(197313);
    public final LazyProvider4 sharedPrefs = ProviderFactory.lazy(98331);
    public final LazyProvider4 gatekeeperProvider = ServiceLocator8.lazy(82274);

    /**
     * Clears the stored dismiss timestamp for the thread.
     */
    private void removeDismissTimestamp(String threadKey) {
        // Uses the same key shape as the other per-thread entries, so it addresses the entry for
        // exactly this thread key string.
        PrefKey key = (PrefKey) dismissTimestampsKey.extend(Uri.encode(threadKey));

        LazyProvider2 fbPrefsProvider = sharedPrefs.provider;
        FbSharedPreferences prefs = (FbSharedPreferences) fbPrefsProvider.get();
        PrefsEditor2 editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Returns 0 when nothing is stored, which isMutedForSession reads as not muted. threadKey must
     * be non-null, because it is dereferenced without a check.
     */
    public long getMuteUntil(ThreadKey threadKey) {
        PrefKey key = (PrefKey) muteUntilKey.extend(Uri.encode(threadKey.toString()));
        LazyProvider2 fbPrefsProvider = sharedPrefs.provider;
        FbSharedPreferences prefs = (FbSharedPreferences) fbPrefsProvider.get();

        return ((FbSharedPreferences) prefs).getLong(key, 0L);
    }

    /**
     * A null key does nothing. Otherwise this records the thread under "chat_head_mute_state",
     * whose count and timestamp for that thread id the non-gated branch of isMutedForSession
     * reads, then drops the thread's dismiss timestamp.
     */
    @NeverInline
    public void recordMuteState(ThreadKey threadKey) {
        if (threadKey != null) {
            LazyProvider4 lazyProvider = chatHeadStateStore;
            ChatHeadStateStore store = (ChatHeadStateStore) LazyProvider4.instanceOf(lazyProvider);
            store.putString("chat_head_mute_state", threadKey.toString());
            removeDismissTimestamp(threadKey.toString());
        }
    }

    /**
     * Writes true, and no method in this class writes false or removes the key. After this call
     * shouldAutoMute always returns false for the thread.
     */
    public void setGroupAutoMuteOptedOut(ThreadKey threadKey) {
        PrefKey key = (PrefKey) autoMuteOptOutKey.extend(Uri.encode(threadKey.toString()));
        LazyProvider2 fbPrefsProvider = sharedPrefs.provider;
        FbSharedPreferences prefs = (FbSharedPreferences) fbPrefsProvider.get();
        PrefsEditor2 editor = ((FbSharedPreferences) prefs).edit();
        editor.putBoolean(key, true);
        editor.commit();
    }

    /**
     * Does the same state-store write and dismiss cleanup as recordMuteState, then deletes the
     * mute-until entry so getMuteUntil falls back to 0. Finally it marks the thread as opted out
     * of group auto-mute.
     */
    public void clearMuteState(ThreadKey threadKey) {
        if (threadKey != null) {
            LazyProvider2 lazyProvider = chatHeadStateStore.provider;
            ChatHeadStateStore store = (ChatHeadStateStore) lazyProvider.get();
            store.putString("chat_head_mute_state", threadKey.toString());
            removeDismissTimestamp(threadKey.toString());
            String threadId = threadKey.toString();
            PrefKey key = (PrefKey) muteUntilKey.extend(Uri.encode(threadId));
            LazyProvider2 fbPrefsProvider = sharedPrefs.provider;
            FbSharedPreferences prefs = (FbSharedPreferences) fbPrefsProvider.get();
            PrefsEditor2 editor = prefs.edit();
            editor.remove(key);
            editor.commit();
            setGroupAutoMuteOptedOut(threadKey);
        }
    }

    /**
     * isMutedForSession treats a stored 0 as not muted, -1 as muted with no end, and any other
     * value as a time compared against the clock. A null key does nothing.
     */
    @NeverInline
    public void setMuteUntil(ThreadKey threadKey, long until) {
        if (threadKey != null) {
            PrefKey key = BooleanUtils2.extendKey(muteUntilKey, Uri.encode(threadKey.toString()));
            LazyProvider4 fbPrefsProvider = sharedPrefs;
            PrefsEditor2 editor = LazyProvider4.editorOf(fbPrefsProvider);
            editor.putLong(key, until);
            editor.commit();
        }
    }

    /**
     * A null thread key always yields false. Otherwise the session check picks the rule, and both
     * rules end in the same strict elapsed-versus-limit comparison.
     */
    public boolean isMutedForSession(FbUserSession session, ThreadKey threadKey) {
        if (threadKey != null) {
            String threadId = threadKey.toString();
            this.gatekeeperProvider.provider.get();
            long limit;
            long elapsed;

            if (DimensionProvider.isEnabled(session)) {
                // Stored mute-until value: 0 means not muted, -1 means muted indefinitely.
                limit = getMuteUntil(threadKey);

                if (limit == 0L) {
                    return false;
                }
                if (limit == -1L) {
                    return true;
                }
                // Here elapsed is the current clock time. Example: a stored 5000 with a clock of
                // 4000 gives 4000 < 5000, so muted; at a clock of 5000 the mute has expired.
                LazyProvider4 clockSupplier = this.clock;
                elapsed = LazyProvider4.currentTimeMillis(clockSupplier);
            } else {
                // Muted while the time since the last recorded mute state is within the configured hours.
                LazyProvider2 storeSupplier = this.chatHeadStateStore.provider;
                int muteStateCount = ((ChatHeadStateStore) storeSupplier.get()).getCount("chat_head_mute_state", threadId);
                MobileConfigContext mobileConfig = MobileConfigProvider.getConfig();

                // Fewer than two recorded mute states for this thread means not muted, whatever
                // the timestamps say.
                if (muteStateCount < 2L) {
                    return false;
                }
                LazyProvider4 clockSupplier = this.clock;
                long now = LazyProvider4.currentTimeMillis(clockSupplier);
                long muteTimestamp = ((ChatHeadStateStore) storeSupplier.get()).getTimestamp("chat_head_mute_state", threadId);
                // The config value in hours becomes milliseconds. Example: 4 gives 14,400,000, so
                // a last record 3,600,000 ms ago gives 3,600,000 < 14,400,000, which is muted.
                limit = CoroutineErrors.getConfigLong(mobileConfig, 36598369812222134L) * 3600000L;
                elapsed = now - muteTimestamp;
            }
            // The comparison is strict, so elapsed equal to limit counts as not muted.
            return elapsed < limit;
        }
        return false;
    }

    /**
     * Returns true if this thread should be auto-muted: the thread type and
     * config checks pass, the given value reaches the configured threshold,
     * and the thread was not opted out.
     */
    public boolean shouldAutoMute(ThreadKey threadKey, long priority) {
        // Only non-null group threads can be auto-muted; every other thread returns false.
        if (threadKey != null && threadKey.isGroup()) {
            LazyProvider2 gatekeeperSupplier = this.gatekeeperProvider.provider;

            // priority must be at least the configured threshold, so a value equal to it
            // qualifies.
            if (CoroutineErrors.getConfigBoolean(ProviderFactory.configOf(gatekeeperSupplier), 72343089104433939L)
                    && priority >= CoroutineErrors.getConfigLong(ProviderFactory.configOf(gatekeeperSupplier), 72624564081199204L)) {
                PrefKey key = BooleanUtils2.extendKey(autoMuteOptOutKey, Uri.encode(threadKey.toString()));
                LazyProvider4 prefsSupplier = this.sharedPrefs;
                // A missing opt-out flag defaults to false, so a thread never opted out is
                // auto-muted.
                return !((FbSharedPreferences) LazyProvider4.prefsOf(prefsSupplier)).getBoolean(key, false);
            }
        }
        return false;
    }
}
