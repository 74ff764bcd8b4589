package app.messaging;

public abstract class ProviderHolder9 {
    /**
     * Read-only view over state created from the default provider, built once.
     */
    public static final ActionFlow value = ThreadSettingsHelpers.asReadOnly(DrawableFactory.stateOf(ProviderFactory.createDefault()));
}
