package app.messaging;

/**
 * Holds two service providers.
 * First via MessagingUtils.getFeature16390().
 * Second via ProviderFactory2.provide(66114).
 */
public final class ProviderPairHolderC {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    /**
     * Constructs the holder with two service providers.
     */
    public ProviderPairHolderC() {
        // Feature getter runs before the ProviderFactory2 lookup; both fields are final
        // afterwards.
        this.first = MessagingUtils.getFeature16390();
        this.second = ProviderFactory2.provide(66114);
    }
}
