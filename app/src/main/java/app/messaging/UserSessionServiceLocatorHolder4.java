/*
 * Pairs an FbUserSession with a ServiceLocator7 in public mutable fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServiceLocatorHolder4 {
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
}
