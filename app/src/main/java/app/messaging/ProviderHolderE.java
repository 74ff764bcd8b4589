package app.messaging;

/**
 * Holder for a service provider registered under ID 231710.
 */
public final class ProviderHolderE {
    public final ServiceLocator7 provider;

    public ProviderHolderE() {
        // Single lookup at construction; the result is kept unchanged.
        this.provider = ServiceLocator8.provide(231710);
    }
}
