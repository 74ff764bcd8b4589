package app.messaging;

/**
 * Holder for a service provider registered under ID 16594.
 */
public final class ProviderHolderR {
    public final ServiceLocator7 provider;

    public ProviderHolderR() {
        // Single lookup when the holder is built; never reassigned.
        this.provider = ProviderFactory2.provide(16594);
    }
}
