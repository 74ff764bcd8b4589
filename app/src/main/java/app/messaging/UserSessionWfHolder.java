package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * A user session together with the service that was looked up for that session.
 */
public final class UserSessionWfHolder {
    public FbUserSession userSession;
    public Object service;
}
