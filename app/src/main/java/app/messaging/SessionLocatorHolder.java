/*
 * Public fields bundling a session, a LazyValue4 and four ServiceLocator7 references; the class
 * has no methods and performs no initialization.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionLocatorHolder {
    public FbUserSession userSession;

    public LazyValue4 lazyValue;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;
}
