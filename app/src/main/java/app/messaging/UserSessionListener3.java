/*
 * Receives the new FbUserSession when the session changes, and a call with no arguments when it is
 * cleared.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface UserSessionListener3 {
    void onSessionChanged(FbUserSession fbUserSession);

    void onSessionCleared();
}
