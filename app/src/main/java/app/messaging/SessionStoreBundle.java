package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── Session & Store Bundles ───

/** User session with a store */
public final class SessionStoreBundle {
    /**
     * Both fields stay null until assigned; nothing here checks them.
     */
    public FbUserSession session;
    public ServiceLocator7 sessionStore;
}
