package app.messaging;

/**
 * Holder for a feature provider obtained via MessagingUtils.getFeature16446().
 */
public final class ProviderHolder52 {

    public final ServiceLocator7 provider;

    public ProviderHolder52() {
        // Same getter as ProviderPairHolder7's first field; fetched once here.
        this.provider = MessagingUtils.getFeature16446();
    }
}
