/*
 * Holds a single ServiceLocator7 reference, null until a caller sets it.
 */
package app.messaging;

public final class ServiceLocatorHolder {
    public ServiceLocator7 serviceLocator;
}
