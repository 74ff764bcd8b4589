package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionStore {

    /**
     * Pairs a locator with a session; both start null until assigned.
     */
    public ServiceLocator7 sessionStore;
    public FbUserSession userSession;
}
