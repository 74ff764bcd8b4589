/*
 * Holds the ServiceLocator7 that ProviderFactory2.createProvider returns, obtained once per
 * instance.
 */
package app.messaging;

public final class ServiceHandleOne {
    public final ServiceLocator7 service = ProviderFactory2.createProvider(82818);
}
