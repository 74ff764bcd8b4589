/*
 * Obtains two lazy providers once at construction and keeps them final.
 */
package app.messaging;

public final class ServiceProviderHolder2 {
    public final LazyProvider4 primaryProvider = ProviderFactory2.provide(114983);
    public final LazyProvider4 secondaryProvider = ProviderFactory.createProviderE();
}
