/*
 * Gathers the services a bubble component needs, each resolved from a service locator as soon as
 * the object is constructed. The first four are fetched with getService and cast to their types.
 */
package app.messaging;

public final class BubbleDependencies2 {
    public final ChatHeadConfig chatHeadManager = (ChatHeadConfig) ServiceLocator5.getService(65665);
    public final ContactsFetcher inboxController = (ContactsFetcher) ServiceLocator6.getService(133174);
    public final ReactionChecker threadStore = (ReactionChecker) ServiceLocator6.getService(114938);
    public final MediaProviderHolder mediaController = (MediaProviderHolder) ServiceLocator6.getService(148095);
    /**
     * These three are obtained through getLazy and are not cast, so callers receive the
     * ServiceLocator7 handle itself.
     */
    public final ServiceLocator7 primaryExecutor = ServiceLocator8.getLazy(114913);
    public final ServiceLocator7 secondaryExecutor = ServiceLocator8.getLazy(147480);
    public final ServiceLocator7 tertiaryExecutor = ServiceLocator8.getLazy(114915);
    public final RankingSyncConfig navigationLogger = (RankingSyncConfig) ServiceLocator6.getService(147476);
}
