package app.messaging;

/**
 * Holds two service providers.
 */
public final class ProviderPairHolder7 {

    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    /**
     * Constructs the holder with two service providers.
     * first: via MessagingUtils.getFeature16446()
     * second: via ThreadSettingsHelpers.provideServiceB()
     */
    public ProviderPairHolder7() {
        // first uses the same getter as ProviderHolder52; lookups run in field order.
        this.first = MessagingUtils.getFeature16446();
        this.second = ThreadSettingsHelpers.provideServiceB();
    }
}
