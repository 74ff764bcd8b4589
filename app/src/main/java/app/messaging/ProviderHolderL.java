package app.messaging;

/**
 * Holder for a service provider registered under ID 147795.
 */
public final class ProviderHolderL {
    public final ServiceLocator7 provider;

    public ProviderHolderL() {
        // Looked up once per holder; the field is final.
        this.provider = ProviderFactory2.provide(147795);
    }
}
