/*
 * Carries one ServiceLocator7 in a public field, null until a caller sets it.
 */
package app.messaging;

public final class ServiceLocatorHolderA {
    public ServiceLocator7 serviceLocator;
}
