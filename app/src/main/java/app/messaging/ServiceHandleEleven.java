/*
 * Holds the ServiceLocator7 that ProviderFactory2.createProvider yields for this instance.
 */
package app.messaging;

public final class ServiceHandleEleven {
    public final ServiceLocator7 service = ProviderFactory2.createProvider(65670);
}
