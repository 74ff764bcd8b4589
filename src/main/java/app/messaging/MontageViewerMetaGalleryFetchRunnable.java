/*
 * Gets the meta gallery fetcher from the service locator and starts a fetch for the viewer's user
 * session. The fetch uses a callback that holds both the fragment and the fetcher. The result is
 * delivered only through that callback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Fetches the meta gallery card data for the viewer's user session.
public final class MontageViewerMetaGalleryFetchRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerMetaGalleryFetchRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageViewerMetaGalleryFetcher fetcher =
                (MontageViewerMetaGalleryFetcher)
                        ServiceLocator5.getService(149255);
        // A null context or a null user session throws before the fetch starts, so no callback is
        // created in that case.
        if (fragment.context == null) {
            throw CollectionFactory.createException("Required value was null.");
        }
        FbUserSession session = MontageViewerFragment.getUserSession(fragment);
        if (session == null) {
            throw CollectionFactory.createException("Required value was null.");
        }
        // The fetcher is handed to its own callback, and the third argument is always null here.
        fetcher.fetch(
                session,
                new MontageViewerMetaGalleryCallback(
                        fragment, fetcher),
                null);
    }
}
