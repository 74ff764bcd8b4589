/*
 * Holds an FbUserSession and a ServiceLocator7, each null by default.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServiceLocatorHolder8 {
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
}
