/*
 * A context plus five ServiceLocator7 references as public mutable fields; nothing here creates or
 * checks them.
 */
package app.messaging;

import android.content.Context;

public final class ContextServicesHolder {
    public Context context;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;
    public ServiceLocator7 serviceLocatorFive;
}
