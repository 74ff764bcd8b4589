package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServices {

    /**
     * Locator and session start null; they are assigned independently.
     */
    public ServiceLocator7 serviceLocator;
    public FbUserSession userSession;
}
