/*
 * Holds a single ServiceLocator7 that callers set and read directly.
 */
package app.messaging;

public final class ServiceLocatorHolderH {
    public ServiceLocator7 serviceLocator;
}
