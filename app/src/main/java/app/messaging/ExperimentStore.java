/*
 * The per-user preferences of the photo bucket mustache sender experiment: its keys sit under the
 * user's own root, and are read through the shared preferences it holds.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ExperimentStore {
    public final FbSharedPreferences preferences;

    public ExperimentStore(FbSharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The root of the session's user's keys, e.g. "/photo_bucket_mustache/123/". */
    public static PrefKey getKeyRoot(FbUserSession session) {
        return PrefKey.ROOT.child("photo_bucket_mustache/").child(((FbUserSessionImpl) session).userId + "/");
    }

    public static FbSharedPreferences getPreferences(ExperimentStore store) {
        return store.preferences;
    }
}
