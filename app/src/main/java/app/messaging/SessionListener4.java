/*
 * Receives an FbUserSession and a LiveLocation in one void method.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionListener4 {
    void onSessionEvent(FbUserSession fbUserSession, LiveLocation liveLocation);
}
