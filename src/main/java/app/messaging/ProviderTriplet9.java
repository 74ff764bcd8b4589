/*
 * Holds three lazy providers from three different sources, all fixed once at construction.
 */
package app.messaging;

public final class ProviderTriplet9 {
    public final LazyProvider4 primaryProvider = MessagingUtils.getAuxiliaryFeature();
    public final LazyProvider4 secondaryProvider = ProviderFactory.createProviderD();
    public final LazyProvider4 tertiaryProvider = ProviderFactory2.provide(131129);
}
