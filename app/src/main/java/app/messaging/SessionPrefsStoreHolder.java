/*
 * Pairs a user session with a PrefsStore in public fields that are null at first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionPrefsStoreHolder {
    public FbUserSession userSession;
    public PrefsStore prefsStore;
}
