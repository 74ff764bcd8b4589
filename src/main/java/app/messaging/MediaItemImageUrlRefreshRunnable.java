/*
 * Asks the fragment's photo refresh loader to reload the media item shown in the pager, using the
 * fragment's user session. The pager controller, the loader and the session must all be set before
 * this runs. Each one is checked in that order, and the first missing one ends in an exception.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;
import com.facebook.messaging.photos.service.MediaMessageItem;

public final class MediaItemImageUrlRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MediaViewFragment$maybeUpdateMediaItemWithLatestImageUrl$1";
    public final MediaViewFragment fragment;

    public MediaItemImageUrlRefreshRunnable(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

    @Override
    public final void run() {
        MediaViewPagerController mediaViewPagerController = this.fragment.mediaViewPagerController;
        if (mediaViewPagerController != null) {
            // The item is read at run time, so the reload targets whichever page is current when
            // the task runs, not when it was posted.
            MediaMessageItem currentMediaMessageItem = mediaViewPagerController.getCurrentItem();
            PhotoMessageRefreshLoader photoMessageRefreshLoader = this.fragment.photoMessageRefreshLoader;
            if (photoMessageRefreshLoader != null) {
                FbUserSession fbUserSession = this.fragment.fbUserSession;
                if (fbUserSession != null) {
                    photoMessageRefreshLoader.loadItem(fbUserSession, currentMediaMessageItem);
                    return;
                } else {
                    // Without a session the loader is never called; the session helper reports the
                    // failure and the exception is thrown.
                    CoroutineUtils.failNoSession();
                    throw ExceptionFactory.createAndThrow();
                }
            } else {
                Preconditions2.requireField("photoMessageRefreshLoader");
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            Preconditions2.requireField("mediaViewPagerController");
            throw ExceptionFactory.createAndThrow();
        }
    }
}
