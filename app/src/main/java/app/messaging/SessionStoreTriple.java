package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── Session, Cache & Store Triples ───

/** User session with store and cache */
public final class SessionStoreTriple {
    /**
     * sessionCache is a LazyValue4, unlike the ServiceLocator7 store beside it.
     */
    public FbUserSession session;
    public ServiceLocator7 sessionStore;
    public LazyValue4 sessionCache;
}
