/*
 * Holds two factory-provided lazy providers and one created directly, all fixed once the object is
 * constructed.
 */
package app.messaging;

public final class ProviderTriplet2 {
    public final LazyProvider4 primaryProvider = ProviderFactory2.provide(16489);
    public final LazyProvider4 secondaryProvider = ProviderFactory2.provide(98439);
    public final LazyProvider4 tertiaryProvider = ProviderFactory.createProviderD();
}
