/*
 * Holds the ServiceLocator7 from MessagingUtils.getFeature16390, obtained once at construction.
 */
package app.messaging;

public final class ProviderHolderR4 {

    public final ServiceLocator7 provider;

    public ProviderHolderR4() {
        provider = MessagingUtils.getFeature16390();
    }
}
