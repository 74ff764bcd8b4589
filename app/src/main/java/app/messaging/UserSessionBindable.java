package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * What ThreadRowView2, UserSessionButtonRow implement: bindUserSession.
 */
public interface UserSessionBindable {
    void bindUserSession(FbUserSession session, LoadCallbacks callbacks);
}
