package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session with a target and data source */
public final class SessionSourceHolder {
    /**
     * Shares session and target with SessionTextHolder but holds a source instead.
     */
    public FbUserSession session;
    public PackVisibilityPolicy target;
    public SessionDataSource source;
}
