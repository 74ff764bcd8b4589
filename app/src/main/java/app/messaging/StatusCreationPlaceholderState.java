/*
 * Loads the stored placeholder index and session id for status creation, kept separately for each
 * user. Two preference keys are built once under the root namespace, then each is specialised with
 * the session's user id. The constructor reads the index, defaulting to 0, into a state flow,
 * wraps that flow in a second flow, and reads the session id into a volatile field.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class StatusCreationPlaceholderState {
    public static final PrefKey placeholderIndexKey;
    public static final PrefKey placeholderSessionIdKey;
    public final PrefKey indexKey;
    public final MutableStateFlow placeholderStore;
    public final ServiceLocator7 prefsProvider;
    public final PrefKey sessionIdKey;
    public final FbUserSession userSession;
    public final MutableStateFlow indexStore;
    /**
     * Volatile, so a value written on one thread is visible to readers on other threads without
     * locking.
     */
    public volatile String sessionId;

    static {
        PrefKey2 root = PrefNamespace.ROOT;
        placeholderIndexKey = (PrefKey) root.get("status_creation_placeholder_text_index");
        placeholderSessionIdKey = (PrefKey) root.get("status_creation_placeholder_session_id");
    }

    public StatusCreationPlaceholderState(FbUserSession userSession) {
        int i = 98331;
        Preconditions2.checkNotNullParameter(userSession, 0);
        this.userSession = userSession;
        this.prefsProvider = ProviderFactory2.create(i);
        // The cast assumes the session is an FbUserSessionImpl. Any other implementation throws
        // ClassCastException here.
        PrefKey indexKey = (PrefKey) StatusCreationPlaceholderState.placeholderIndexKey.get(((FbUserSessionImpl) userSession).userId);
        this.indexKey = indexKey;
        PrefKey sessionIdKey = (PrefKey) StatusCreationPlaceholderState.placeholderSessionIdKey.get(((FbUserSessionImpl) userSession).userId);
        this.sessionIdKey = sessionIdKey;
        // Preferences are read only once, during construction, and nothing in this class reads
        // them again.
        this.indexStore = new MutableStateHolder(Integer.valueOf(((FbSharedPreferences) this.prefsProvider.provider.get()).getInt(indexKey, 0)));
        this.placeholderStore = new DefaultLogger(null, this.indexStore);
        this.sessionId = ((FbSharedPreferences) this.prefsProvider.provider.get()).getString(sessionIdKey);
    }
}
