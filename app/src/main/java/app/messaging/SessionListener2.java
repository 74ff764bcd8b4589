/*
 * A listener for session start and session switch events. mapRow has a default that returns null,
 * so implementers need only the two callbacks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface SessionListener2 {
    void onSessionSwitch(FbUserSession user);

    void onSessionStart();

    default Object mapRow(FbUserSession session, Object cursor, int index) {
        return null;
    }
}
