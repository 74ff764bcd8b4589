/*
 * Gathers three lazy providers from three different sources once at construction and keeps them in
 * final fields.
 */
package app.messaging;

public final class ProviderTriplet4 {
    public final LazyProvider4 primaryProvider = ProviderFactory2.provide(16408);
    public final LazyProvider4 secondaryProvider = AlphaMath.createProvider();
    public final LazyProvider4 tertiaryProvider = ServiceLocator8.locate(148259);
}
