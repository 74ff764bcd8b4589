/*
 * Holds two lazy providers obtained once at construction from different sources.
 */
package app.messaging;

public final class ServiceProviderHolder {
    public final LazyProvider4 primaryProvider = ThreadSettingsHelpers.provideServiceC();
    public final LazyProvider4 secondaryProvider = ServiceLocator8.locate(115743);
}
