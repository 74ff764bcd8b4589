/*
 * A session, five ServiceLocator7 references and a Guava Optional in public fields; the Optional
 * field itself starts null, not absent, until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class OptionalServicesHolder {
    public FbUserSession userSession;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;
    public ServiceLocator7 serviceLocatorFive;

    public Optional optional;
}
