package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session, stores, and state */
public final class SessionStoreStateAlt {
    /**
     * state is a _4nG, the same type as TimedAtomicHolder's cachedState.
     */
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
    public _4nG state;
    public FbUserSession session;
}
