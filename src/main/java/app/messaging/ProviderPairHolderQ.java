package app.messaging;

/**
 * Holds two service providers.
 */
public final class ProviderPairHolderQ {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    /**
     * Constructs the holder with two service providers.
     * first: via MessagingUtils.getFeature16432()
     * second: via ProviderFactory2.provide(49159)
     */
    public ProviderPairHolderQ() {
        // first uses the same feature getter as ProviderPairHolderQ2; lookups run in field order.
        this.first = MessagingUtils.getFeature16432();
        this.second = ProviderFactory2.provide(49159);
    }
}
