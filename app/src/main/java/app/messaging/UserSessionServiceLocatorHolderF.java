/*
 * Holds an FbUserSession beside a ServiceLocator7, both assigned by callers.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServiceLocatorHolderF {
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
}
