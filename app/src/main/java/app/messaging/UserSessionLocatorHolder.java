/*
 * Pairs a ServiceLocator7 with an FbUserSession; both fields start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionLocatorHolder {
    public ServiceLocator7 serviceLocator;
    public FbUserSession userSession;
}
