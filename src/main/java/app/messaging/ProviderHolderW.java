/*
 * Holds the ServiceLocator7 returned by MessagingUtils.getFeature16390, fetched once per
 * construction.
 */
package app.messaging;

public final class ProviderHolderW {

    public final ServiceLocator7 provider;

    public ProviderHolderW() {
        this.provider = MessagingUtils.getFeature16390();
    }
}
