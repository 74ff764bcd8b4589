/*
 * Holds the ServiceLocator7 built by ProviderFactory2.createProvider for this instance.
 */
package app.messaging;

public final class ServiceHandleThirteen {
    public final ServiceLocator7 service = ProviderFactory2.createProvider(82410);
}
