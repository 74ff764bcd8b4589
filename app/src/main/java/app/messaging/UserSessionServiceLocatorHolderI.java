/*
 * Pairs an FbUserSession with a ServiceLocator7 in bare public fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServiceLocatorHolderI {
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
}
