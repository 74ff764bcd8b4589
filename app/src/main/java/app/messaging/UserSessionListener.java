/*
 * Required callbacks for a code, an error and a session with a flag; the authenticated-session,
 * start and switch callbacks default to no-ops.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface UserSessionListener {
    void onCode(Integer num);

    void onError(Throwable th);

    void onSession(FbUserSession fbUserSession, boolean z);

    default void onAuthenticatedSession(FbUserSession fbUserSession, boolean z) {
    }

    default void onSessionStart() {
    }

    default void onSessionSwitch(FbUserSession fbUserSession) {
    }
}
