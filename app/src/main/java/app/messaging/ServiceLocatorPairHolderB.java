/*
 * Stores two ServiceLocator7 fields; nothing links or checks them here.
 */
package app.messaging;

public final class ServiceLocatorPairHolderB {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
}
