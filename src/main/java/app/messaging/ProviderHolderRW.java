/*
 * Holds the ServiceLocator7 from MessagingUtils.getFeature16390, obtained once at construction.
 */
package app.messaging;

public final class ProviderHolderRW {

    public final ServiceLocator7 provider;

    public ProviderHolderRW() {
        provider = MessagingUtils.getFeature16390();
    }
}
