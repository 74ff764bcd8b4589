/*
 * Builds a FrameSource bound to the shared preferences, a session-scoped key for drawn audience
 * dial options, and a new counter; each call returns a new source.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import redex.$StoreFenceHelper;

public abstract class SessionPrefsFactory {
    public static final Object lazyLock = CollectionUtils2.newLock();

    public static final FrameSource createSessionPrefs(final FbUserSession userSession) {
        Preconditions.checkNotNull(userSession);
        FbSharedPreferences fbSharedPreferences = BooleanUtils2.getPrefs();
        // The key is derived from the session, so different users read separate stored values.
        SessionPrefKey key = PrefKeysDefaults.from(userSession)
                .keyFor("quicksnap_audience_dial/v2/drawn_options");
        FrameCounter counter = new FrameCounter(45);
        Preconditions.checkNotNull(fbSharedPreferences);
        FrameSource source = new FrameSource();
        source.preferences = fbSharedPreferences;
        source.key = key;
        source.counter = counter;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return source;
    }
}
