/*
 * Holds an FbUserSession with two distinct ServiceLocator7 fields, serviceLocator and
 * serviceLocator2, all initially null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionServiceLocatorPairHolder {
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
    public ServiceLocator7 serviceLocator2;
}
