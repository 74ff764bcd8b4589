package app.messaging;

/**
 * Holder for a service provider registered under ID 148063.
 */
public final class ProviderHolderZ {
    public final ServiceLocator7 provider;

    public ProviderHolderZ() {
        // Looked up once per holder; the field is final afterwards.
        this.provider = ServiceLocator8.provide(148063);
    }
}
