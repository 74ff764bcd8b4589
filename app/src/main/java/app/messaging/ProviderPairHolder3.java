package app.messaging;

/**
 * Holder for two service providers (IDs 147696 and 147695).
 */
public final class ProviderPairHolder3 {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    /**
     * Constructs the holder with two service providers.
     */
    public ProviderPairHolder3() {
        // first is looked up before second; both are fixed after construction.
        this.first = ServiceLocator8.provide(147696);
        this.second = ServiceLocator8.provide(147695);
    }
}
