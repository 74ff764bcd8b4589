/*
 * Handles an overlay dismiss by calling the fragment's hideOverlay with a fixed value of 450. It
 * keeps no state beyond the fragment reference.
 */
package app.messaging;

import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;

public final class MediaViewDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MediaViewFragment$registerMediaViewOverlayController$2$handleDismiss$1";
    public final MediaViewFragment fragment;

    public MediaViewDismissRunnable(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

    @Override
    public final void run() {
        MediaViewFragment.hideOverlay(this.fragment, 450);
    }
}
