package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServices3 {

    /**
     * Session and locator start null; no code here assigns them.
     */
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
}
