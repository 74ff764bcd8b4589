package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── Two Labels ───

/** Session, store, and two labeled holders */
public final class SessionDualLabelHolder {
    /**
     * firstLabel and secondLabel reference the deprecated DeprecatedLabelHolder type and may be
     * null.
     */
    public DeprecatedLabelHolder firstLabel;
    public DeprecatedLabelHolder secondLabel;
    public ServiceLocator7 sessionStore;
    public FbUserSession session;
}
