/*
 * Holds one ServiceLocator7, looked up by numeric key at construction.
 */
package app.messaging;

public final class ServiceProviderHolder3 {
    public final ServiceLocator7 serviceProvider = ServiceLocator8.get(196865);
}
