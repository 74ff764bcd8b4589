package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * What its implementers give: on session changed.
 */
public interface UserSessionObserver {
    void onSessionChanged(FbUserSession fbUserSession);
}
