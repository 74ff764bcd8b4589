/*
 * Holds a session, five ServiceLocator7 references and an Optional; the Optional reference is null
 * rather than Optional.absent() until a caller sets it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class OptionalServicesHolder2 {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;
    public ServiceLocator7 serviceLocatorFive;

    public Optional optional;
}
