/*
 * Single-field box for a ServiceLocator7, which stays null until a caller assigns it.
 */
package app.messaging;

public final class ServiceLocatorHolderP {
    public ServiceLocator7 serviceLocator;
}
