package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.gallery.event.SelectionChangedGalleryEvent;

/**
 * On a gallery selection change, hands the user session, a GalleryPrefetcher and the event to
 * GalleryVideoCacheHandler. The constructor takes the composer context and session from its
 * arguments and obtains a Provider4 from ServiceLocator8. The prefetcher itself is resolved from
 * that provider when each event is handled. Only SelectionChangedGalleryEvent is accepted.
 */
public final class GalleryPrefetchEventHandler extends AbstractThreadEventHandler {

    public final ComposerContext2 composerDelegate;

    public final SessionHolderGateC host;

    public final FbUserSession userSession;

    public final Provider4 prefetchLoader;

    public GalleryPrefetchEventHandler(SessionHolderGateC host, ComposerContext2 composerHost) {
        super();
        // Fails at construction if no composer context is given.
        NullChecks.requireNonNull(composerHost);
        this.composerDelegate = composerHost;
        this.host = host;

        this.userSession = host.session;
        // Only the provider is obtained here; the prefetcher it supplies is resolved later, for
        // each event.
        this.prefetchLoader = ServiceLocator8.getService(148356);
    }

    @Override
    public String getPluginName() {
        return "GalleryPreFetchPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        NullChecks.requireNonNull(event);
        NullChecks.checkNotNull(eventName);
        String s = eventName;
        // Any other event name throws.
        if (!s.equals("com.facebook.xapp.messaging.composer.gallery.event.SelectionChangedGalleryEvent")) {
            throw MessagingUtils.internalEventError(eventName);
        }
        SelectionChangedGalleryEvent selectionEvent = (SelectionChangedGalleryEvent) event;

        Provider4 prefetchLoader = this.prefetchLoader;

        // The provider's result is checked for null and then cast, so a provider that returns
        // nothing fails on this event and not at construction.
        GalleryPrefetcher prefetcher = (GalleryPrefetcher) MessagingHelpers2.getNonNull(prefetchLoader);

        GalleryVideoCacheHandler.onSelectionChanged(this.userSession, prefetcher, selectionEvent);
    }
}
