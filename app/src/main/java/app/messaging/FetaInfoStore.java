/*
 * Reads and writes one session's FETA status and timestamp in shared preferences. Both live under
 * children of a per-session key resolved for the path fxcal/feta_info. Every call looks up the
 * preferences and the resolver afresh instead of keeping them in fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class FetaInfoStore {
    public FetaInfoStore() {}

    public final int getFetaStatus(FbUserSession session) {
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator6.getService(98331);
        PrefKey statusKey = (PrefKey) ((UserPrefsResolver) ServiceLocator6.getService(131129))
                .resolve(session, PrefNamespace.NAMESPACE, "fxcal/feta_info", true)
                .child("feta_status");
        // Returns -1 when no status has been saved for this session, so callers can tell that case
        // apart from a stored 0 or 1.
        return prefs.getInt(statusKey, -1);
    }

    public final void clearFetaTimestamp(FbUserSession session) {
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator6.getService(98331);
        PrefKey timestampKey = (PrefKey) ((UserPrefsResolver) ServiceLocator6.getService(131129))
                .resolve(session, PrefNamespace.NAMESPACE, "fxcal/feta_info", true)
                .child("feta_timestamp");
        prefs.getLong(timestampKey, 0L);
    }

    public final void saveFetaInfo(FbUserSession session, int status, long timestamp) {
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator6.getService(98331);
        PrefsEditor2 editor = prefs.edit();

        PrefKey statusKey = (PrefKey) ((UserPrefsResolver) ServiceLocator6.getService(131129))
                .resolve(session, PrefNamespace.NAMESPACE, "fxcal/feta_info", true)
                .child("feta_status");
        editor.putInt(statusKey, status);

        PrefKey timestampKey = (PrefKey) ((UserPrefsResolver) ServiceLocator6.getService(131129))
                .resolve(session, PrefNamespace.NAMESPACE, "fxcal/feta_info", true)
                .child("feta_timestamp");
        editor.putLong(timestampKey, timestamp);

        // Both keys go through one editor and a single commit, so the status and the timestamp are
        // stored together.
        editor.commit();
    }

    public FetaInfoStore(int i) {}
}
