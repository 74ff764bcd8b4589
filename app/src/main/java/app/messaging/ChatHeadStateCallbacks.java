/*
 * Receives an FbUserSession when a session opens or closes, and a call with no session on reset.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ChatHeadStateCallbacks {
    default void onSessionClosed(FbUserSession fbUserSession) {
    }

    default void onSessionOpened(FbUserSession fbUserSession) {
    }

    default void onSessionReset() {
    }

    void onCollapsed(FbUserSession fbUserSession);

    void onDisappeared(FbUserSession fbUserSession);

    void onExpanded();
}
