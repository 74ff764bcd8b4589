package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** User session with a store */
public final class SessionStoreBundleSecondary {
    /**
     * Same fields as SessionStoreBundle, but a separate type, so not interchangeable.
     */
    public FbUserSession session;
    public ServiceLocator7 sessionStore;
}
