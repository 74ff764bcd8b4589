package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Brings a session's stored state up to date (the service under id 132033), as the session
 * update worker asks once its required states hold.
 */
public interface SessionUpdater {
    void update(FbUserSession session);
}
