/*
 * Immutable pairing of an FbUserSession with a SessionModel, stored exactly as passed and never
 * checked for null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * User session context
 */
public final class UserSessionContext {
    public final SessionModel model;
    public final FbUserSession userSession;

    public UserSessionContext(FbUserSession session, SessionModel model) {
        this.model = model;
        this.userSession = session;
    }
}
