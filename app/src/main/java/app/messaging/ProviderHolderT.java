package app.messaging;

/**
 * Holder for a service provider registered under ID 116263.
 */
public final class ProviderHolderT {
    public final ServiceLocator7 provider;

    public ProviderHolderT() {
        // Looked up once per holder and never reassigned.
        this.provider = ProviderFactory2.provide(116263);
    }
}
