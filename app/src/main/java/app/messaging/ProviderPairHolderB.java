package app.messaging;

/**
 * Holds two service providers.
 * First via ServiceLocator8.provide(114756).
 * Second via ServiceLocator8.provide(147517).
 */
public final class ProviderPairHolderB {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    /**
     * Constructs the holder with two service providers.
     */
    public ProviderPairHolderB() {
        // Two ServiceLocator8 lookups run in field order; both results are final afterwards.
        this.first = ServiceLocator8.provide(114756);
        this.second = ServiceLocator8.provide(147517);
    }
}
