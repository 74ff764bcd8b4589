package app.messaging;

/**
 * Holds two providers from ServiceLocator8.
 */
public final class ProviderPairHolderP {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    /**
     * Constructs the holder with two service providers.
     * first: ID 147673
     * second: ID 180368
     */
    public ProviderPairHolderP() {
        // Lookups run in field order, first then second; neither is reassigned later.
        this.first = ServiceLocator8.provide(147673);
        this.second = ServiceLocator8.provide(180368);
    }
}
