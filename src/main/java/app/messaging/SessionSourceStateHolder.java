package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── Session, Source & State ───

/** Session, request source, store, and fetch state */
public final class SessionSourceStateHolder {
    /**
     * source and state are separate objects; nothing here ties state to source.
     */
    public GraphQlRequest source;
    public TypedFetchCallback state;
    public ServiceLocator7 sessionStore;
    public FbUserSession session;
}
