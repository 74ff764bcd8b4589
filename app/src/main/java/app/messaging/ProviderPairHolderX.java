package app.messaging;

/**
 * Holds two service providers.
 * First via ProviderFactory.featureProvider().
 * Second via ServiceLocator8.provide(231195).
 */
public final class ProviderPairHolderX {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    public ProviderPairHolderX() {
        this.first = ProviderFactory.featureProvider();
        this.second = ServiceLocator8.provide(231195);
    }
}
