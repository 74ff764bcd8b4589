package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

// ─── Store Bundles ───

/** Shared prefs bundle: session, store, and shared preferences */
public final class PrefsSessionBundle {
    /**
     * prefsStore is a PrefKey2, separate from the FbSharedPreferences instance below.
     */
    public PrefKey2 prefsStore;
    public FbUserSession session;
    public FbSharedPreferences sharedPreferences;
}
