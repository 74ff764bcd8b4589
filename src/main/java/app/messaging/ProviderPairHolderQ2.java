package app.messaging;

/**
 * Holds a service provider and a ListRegistry.
 */
public final class ProviderPairHolderQ2 {

    public final ServiceLocator7 provider;
    public final ListRegistry counter;

    /**
     * Constructs the holder with a service provider and a new ListRegistry.
     * provider: via MessagingUtils.getFeature16432()
     * counter: new ListRegistry()
     */
    public ProviderPairHolderQ2() {
        // Same feature getter as ProviderPairHolderQ's first field; the registry is created fresh
        // per holder.
        this.provider = MessagingUtils.getFeature16432();
        this.counter = new ListRegistry();
    }
}
