/*
 * Holds three lazy providers from three different sources, all fixed once at construction.
 */
package app.messaging;

public final class ProviderTriplet7 {
    public final LazyProvider4 primaryProvider = ThreadSettingsHelpers.provideServiceC();
    public final LazyProvider4 secondaryProvider = AlphaMath.createOtherProvider();
    public final LazyProvider4 tertiaryProvider = ServiceLocator8.locate(115406);
}
