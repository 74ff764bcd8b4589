/*
 * Obtains three lazy providers from the provider factory once at construction and exposes them as
 * final fields.
 */
package app.messaging;

public final class ProviderTriplet {
    public final LazyProvider4 primaryProvider = ProviderFactory2.provide(180488);
    public final LazyProvider4 secondaryProvider = ProviderFactory2.provide(16843);
    public final LazyProvider4 tertiaryProvider = ProviderFactory2.provide(116052);
}
