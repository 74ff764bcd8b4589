/*
 * Receives an FbUserSession when a session opens or closes, and a call with no session on reset.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface ChatHeadStateCallbacks {
    void onSessionClosed(FbUserSession fbUserSession);

    void onSessionOpened(FbUserSession fbUserSession);

    void onSessionReset();

    void onCollapsed(FbUserSession fbUserSession);

    void onDisappeared(FbUserSession fbUserSession);

    void onExpanded();
}
