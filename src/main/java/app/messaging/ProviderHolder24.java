/*
 * Holds the messaging provider, the threads provider and one lazy provider, all fetched when the
 * holder is built.
 */
package app.messaging;

public final class ProviderHolder24 {
    public final ServiceLocator7 provider = MessagingUtils.messagingProvider();
    public final ServiceLocator7 provider2 = MessagingUtils.threadsProvider();
    public final ServiceLocator7 provider3 = ServiceLocator8.lazy(148588);
}
