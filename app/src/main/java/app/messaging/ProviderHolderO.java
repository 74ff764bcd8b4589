package app.messaging;

/**
 * Holder for a service provider registered under ID 148723.
 */
public final class ProviderHolderO {
    public final ServiceLocator7 provider;

    public ProviderHolderO() {
        // Looked up once per holder; the final field keeps that result.
        this.provider = ProviderFactory2.provide(148723);
    }
}
