package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

// ─── Color Scheme ───

/** Session, store, color scheme, and handler */
public final class SessionColorSchemeHolder {
    /**
     * colorScheme is an interface, so any MigColorScheme implementation can be stored here.
     */
    public MigColorScheme colorScheme;
    public ServiceLocator7 sessionStore;
    public SchemeHandler handler;
    public FbUserSession session;
}
