/*
 * Holds a ServiceLocator7 and an FbUserSession; this class sets neither.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionLocatorHolder2 {
    public ServiceLocator7 serviceLocator;
    public FbUserSession userSession;
}
