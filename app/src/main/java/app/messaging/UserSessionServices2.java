package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServices2 {

    /**
     * Same field types as UserSessionServices, declared in the opposite order.
     */
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
}
