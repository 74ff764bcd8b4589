/*
 * Holds a provider fetched by key and the provider from getFeature16409.
 */
package app.messaging;

public final class ProviderPairF {
    public final ServiceLocator7 provider = ProviderFactory2.get(131254);
    public final ServiceLocator7 provider2 = MessagingUtils.getFeature16409();
}
