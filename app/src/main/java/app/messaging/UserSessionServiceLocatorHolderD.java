/*
 * Pairs an FbUserSession with a ServiceLocator7; construction sets neither.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServiceLocatorHolderD {
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
}
