/*
 * A context, a LazyValue4 and seven ServiceLocator7 references as public mutable fields; the class
 * adds no ordering or initialization.
 */
package app.messaging;

import android.content.Context;

public final class ContextLazyServicesHolder {
    public Context context;

    public LazyValue4 lazyValue;

    public ServiceLocator7 serviceLocatorOne;
    public ServiceLocator7 serviceLocatorTwo;
    public ServiceLocator7 serviceLocatorThree;
    public ServiceLocator7 serviceLocatorFour;
    public ServiceLocator7 serviceLocatorFive;
    public ServiceLocator7 serviceLocatorSix;
    public ServiceLocator7 serviceLocatorSeven;
}
