/*
 * Holds one ServiceLocator7, created by ProviderFactory when the class loads.
 */
package app.messaging;

public abstract class SharedFlagsHolder {
    public static final ServiceLocator7 sharedFlags = ProviderFactory.createServiceLocator();
}
