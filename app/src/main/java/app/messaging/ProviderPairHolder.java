/*
 * Obtains two lazy providers once at construction and keeps them in final fields.
 */
package app.messaging;

public final class ProviderPairHolder {
    public final LazyProvider4 primaryProvider = ProviderFactory2.provide(81957);
    public final LazyProvider4 secondaryProvider = ProviderFactory2.provide(116105);
}
