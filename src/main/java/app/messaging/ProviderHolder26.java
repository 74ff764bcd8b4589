/*
 * Holds the media provider and three lazy providers, created in textual order at construction.
 */
package app.messaging;

public final class ProviderHolder26 {
    public final ServiceLocator7 provider = MessagingUtils.mediaProvider();
    public final ServiceLocator7 provider2 = ServiceLocator8.lazy(147478);
    public final ServiceLocator7 provider3 = ServiceLocator8.lazy(148102);
    public final ServiceLocator7 provider4 = ServiceLocator8.lazy(148109);
}
