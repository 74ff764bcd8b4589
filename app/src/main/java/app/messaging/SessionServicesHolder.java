/*
 * A session and five ServiceLocator7 references in public, non-final fields, so any code holding
 * the object may swap them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionServicesHolder {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;
    public ServiceLocator7 serviceLocatorFive;
}
