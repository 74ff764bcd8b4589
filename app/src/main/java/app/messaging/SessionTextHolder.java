package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** User session with target and string data */
public final class SessionTextHolder {
    /**
     * text replaces the data source found in SessionSourceHolder; may be null.
     */
    public FbUserSession session;
    public PackVisibilityPolicy target;
    public String text;
}
