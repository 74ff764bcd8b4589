/*
 * Locates one lazy provider and obtains two more from the provider factory, all fixed at
 * construction.
 */
package app.messaging;

public final class ProviderTriplet10 {
    public final LazyProvider4 primaryProvider = ServiceLocator8.locate(115100);
    public final LazyProvider4 secondaryProvider = ProviderFactory2.provide(81957);
    public final LazyProvider4 tertiaryProvider = ProviderFactory2.provide(116105);
}
