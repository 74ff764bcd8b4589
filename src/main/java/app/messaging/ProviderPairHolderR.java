package app.messaging;

/**
 * Holder for two service providers.
 * First via MessagingUtils.getFeature16441().
 * Second via ServiceLocator8.provide(149134).
 */
public final class ProviderPairHolderR {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    public ProviderPairHolderR() {
        // Feature getter runs before the ServiceLocator8 lookup; both results are final.
        this.first = MessagingUtils.getFeature16441();
        this.second = ServiceLocator8.provide(149134);
    }
}
