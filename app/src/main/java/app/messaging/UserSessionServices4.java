package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServices4 {

    /**
     * Session and locator start null and are assigned independently.
     */
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
}
