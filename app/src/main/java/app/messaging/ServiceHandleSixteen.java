/*
 * Holds the ServiceLocator7 built by ProviderFactory2.createProvider at construction.
 */
package app.messaging;

public final class ServiceHandleSixteen {
    public final ServiceLocator7 service = ProviderFactory2.createProvider(131129);
}
