/*
 * Holds the ServiceLocator7 built by ProviderFactory2.createProvider during field initialization.
 */
package app.messaging;

public final class ServiceHandleThree {
    public final ServiceLocator7 service = ProviderFactory2.createProvider(230997);
}
