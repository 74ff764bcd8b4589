package app.messaging;

/**
 * Takes its provider from MessagingUtils.getFeature16390, called once per holder.
 */
public final class ProviderHolderG3 {

    public final ServiceLocator7 provider;

    public ProviderHolderG3() {
        provider = MessagingUtils.getFeature16390();
    }
}
