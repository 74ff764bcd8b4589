/*
 * Keeps two lazy providers and the messaging provider, all fetched when the holder is created.
 */
package app.messaging;

public final class ProviderHolder20 {
    public final ServiceLocator7 provider = ServiceLocator8.lazy(148290);
    public final ServiceLocator7 provider2 = MessagingUtils.messagingProvider();
    public final ServiceLocator7 provider3 = ProviderFactory2.lazy(180362);
}
