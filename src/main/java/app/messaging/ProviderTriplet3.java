/*
 * Obtains three lazy providers from helper methods once at construction and keeps them in final
 * fields.
 */
package app.messaging;

public final class ProviderTriplet3 {
    public final LazyProvider4 primaryProvider = ThreadSettingsHelpers.provideServiceB();
    public final LazyProvider4 secondaryProvider = MessagingUtils.getFeature16390();
    public final LazyProvider4 tertiaryProvider = MessagingUtils.getFeature16432();
}
