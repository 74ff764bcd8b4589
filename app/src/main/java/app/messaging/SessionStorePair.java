package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── Session & Store Pairs ───

/** Session with two stores */
public final class SessionStorePair {
    /**
     * Cache and store share type ServiceLocator7, so swapping them compiles silently.
     */
    public FbUserSession session;
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
}
