/*
 * Reads and writes the instants opt-out flag and the five per-surface peek flags in shared
 * preferences. loadState turns stored values into an InstantsPeekState, and saveState writes one
 * back in a single edit. prefKeyName gives the stored name for each PeekType, and isEnabled reads
 * one flag. Unset peek flags read as true and an unset opt-out reads as false, matching
 * InstantsPeekState's defaults.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InstantsPreferenceStore {
    public final ServiceLocator7 prefsProvider;
    /**
     * Lazily created flow that InstantsSnapshotProvider uses to filter snapshots.
     */
    public final LazyValue4 snapshotFlow;
    public final AtomicBoolean initialized;

    public InstantsPreferenceStore() {
        this.prefsProvider = ProviderFactory2.create(98331);
        this.snapshotFlow = LazyFactory2.create(new LazyProvider(77));
        this.initialized = new AtomicBoolean(false);
    }

    /**
     * Each peek key is looked up by type in keys.peekKeys, so the keys must cover all five types
     * used here; InstantsPrefKeys builds one for every PeekType.
     */
    public static final InstantsPeekState loadState(InstantsPrefKeys keys, InstantsPreferenceStore store) {
        PrefKey optOutKey = keys.optOutKey;
        boolean optedOut = ((FbSharedPreferences) store.prefsProvider.provider.get()).getBoolean(optOutKey, false);
        PeekType inboxTray = PeekType.INBOX_TRAY;
        Map map = keys.peekKeys;
        return new InstantsPeekState(optedOut, isEnabled(store, ((PrefKey) MapLookups.getValue(inboxTray, map))), isEnabled(store, ((PrefKey) MapLookups.getValue(PeekType.CHAT_PEEK, map))), isEnabled(store, ((PrefKey) MapLookups.getValue(PeekType.STORIES_PEEK, map))), isEnabled(store, ((PrefKey) MapLookups.getValue(PeekType.FRIENDS_PEEK, map))), isEnabled(store, ((PrefKey) MapLookups.getValue(PeekType.NOTIFICATIONS, map))));
    }

    public static final String prefKeyName(PeekType peekType) {
        // Branches on the ordinal, so they depend on PeekType's declaration order: 0 is the inbox
        // tray, 4 is notifications, and any later constant fails as unreachable.
        switch (peekType.ordinal()) {
            case 0: {
                return "quicksnap_instants_inbox_tray_allowed_by_pref";
            }
            case 1: {
                return "quicksnap_instants_chat_peek_allowed_by_pref";
            }
            case 2: {
                return "quicksnap_instants_stories_peek_allowed_by_pref";
            }
            case 3: {
                return "quicksnap_instants_friends_peek_allowed_by_pref";
            }
            case 4: {
                return "quicksnap_instants_notifications_allowed_by_pref";
            }
            default: {
                throw CoroutineUtils.unreachableError();
            }
        }
    }

    /**
     * Builds fresh keys from the session's key factory, then chains all six puts on one editor;
     * the last put is folded into the commit call.
     */
    public static final void saveState(FbUserSession session, InstantsPeekState state, InstantsPreferenceStore store) {
        PrefKeyFactory keyFactory = (PrefKeyFactory) ServiceLocator4.getComponent(session, 131131);
        InstantsPrefKeys keys = new InstantsPrefKeys(keyFactory);
        PrefsEditor2 editor = ServiceLocator7.openEditor(store.prefsProvider).putBoolean(keys.optOutKey, state.optedOut);
        PeekType inboxTray = PeekType.INBOX_TRAY;
        Map map = keys.peekKeys;
        ProviderFactory.putBooleanAndCommit(editor.putBoolean(((PrefKey) MapLookups.getValue(inboxTray, map)), state.inboxTray).putBoolean(((PrefKey) MapLookups.getValue(PeekType.CHAT_PEEK, map)), state.chatPeek).putBoolean(((PrefKey) MapLookups.getValue(PeekType.STORIES_PEEK, map)), state.storiesPeek).putBoolean(((PrefKey) MapLookups.getValue(PeekType.FRIENDS_PEEK, map)), state.friendsPeek), ((PrefKey) MapLookups.getValue(PeekType.NOTIFICATIONS, map)), state.notifications);
    }

    public static final boolean isEnabled(InstantsPreferenceStore store, PrefKey prefKey) {
        // Defaults to true, so a missing key means the surface is allowed.
        return ((FbSharedPreferences) store.prefsProvider.provider.get()).getBoolean(prefKey, true);
    }
}
