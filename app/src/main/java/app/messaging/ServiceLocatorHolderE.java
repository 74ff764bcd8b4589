/*
 * Wraps one ServiceLocator7 reference in a public field, null by default.
 */
package app.messaging;

public final class ServiceLocatorHolderE {
    public ServiceLocator7 serviceLocator;
}
