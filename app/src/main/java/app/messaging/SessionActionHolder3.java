package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The label, the action and the session all remain null until set.
 */
public final class SessionActionHolder3 {
    public String label;
    public SessionAction action;
    public FbUserSession userSession;
}
