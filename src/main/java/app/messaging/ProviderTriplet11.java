/*
 * Holds three providers, reads a gate once into enabled, then adds a default listener on the
 * second provider.
 */
package app.messaging;

public final class ProviderTriplet11 {
    public final LazyProvider4 primaryProvider = ProviderFactory2.provide(131171);
    public final LazyProvider4 secondaryProvider = ProviderFactory.createProviderD();
    public final LazyProvider4 tertiaryProvider = ProviderFactory2.provide(131188);
    /**
     * Needs primaryProvider set first, and since the field is final, later gate changes never
     * reach it.
     */
    public final boolean enabled = ((GatingService) LazyProvider4.get(primaryProvider)).isEnabled(SettingsGates.PRIMARY_GATE);

    public ProviderTriplet11() {
        LazyProvider4.getFrom(secondaryProvider).addListener(SettingsListeners.DEFAULT_LISTENER);
    }
}
