/*
 * Tracks per user whether the restrict NUX was shown, using a shared-preferences flag keyed by the
 * user id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;

public abstract class RestrictNuxStore {
    public static boolean shouldShowNux(FbUserSession fbUserSession, LazyProvider4 fbSharedPreferencesQE, User user) {
        // Returns false if the user has capability 66 or the flag is set; a missing flag reads as
        // false, so a user with no record sees the NUX.
        if (user.capabilities.has(66) || ((FbSharedPreferences) LazyProvider4.preferences(fbSharedPreferencesQE)).getBoolean(PrefKey2.forUser(PrefKeys.ROOT.extend("restrict/").extend("restrict_nux_shown"), ((FbUserSessionImpl) fbUserSession).userId), false)) {
            return false;
        }
        return true;
    }

    public static void markNuxShown(FbUserSession fbUserSession, LazyProvider4 fbSharedPreferencesQE) {
        // This key must match the one read in shouldShowNux, or marking would not suppress the
        // NUX.
        MessagingUtils2.setBooleanTrue(LazyProvider4.editor(fbSharedPreferencesQE), PrefKey2.forUser(PrefKeys.ROOT.extend("restrict/").extend("restrict_nux_shown"), ((FbUserSessionImpl) fbUserSession).userId));
    }
}
