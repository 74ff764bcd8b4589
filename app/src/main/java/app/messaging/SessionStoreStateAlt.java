package app.messaging;

import kotlinx.coroutines.Job;

import com.facebook.auth.usersession.FbUserSession;

/** Session, stores, and state */
public final class SessionStoreStateAlt {
    /**
     * state is a Job, the same type as TimedAtomicHolder's cachedState.
     */
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
    public Job state;
    public FbUserSession session;
}
