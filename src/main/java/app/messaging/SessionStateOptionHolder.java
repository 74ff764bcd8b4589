package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── Session & State ───

/** Session, store, source, state, and option */
public final class SessionStateOptionHolder {
    /**
     * Five fields of distinct types; each starts null until assigned.
     */
    public FbUserSession session;
    public ServiceLocator7 sessionStore;
    public StateSourceProvider source;
    public SharedDependencies state;
    public SessionOption option;
}
