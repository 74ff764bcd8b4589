/*
 * Holds a ServiceLocator7 and an FbUserSession, both null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionLocatorHolder3 {
    public ServiceLocator7 serviceLocator;
    public FbUserSession userSession;
}
