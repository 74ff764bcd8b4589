/*
 * Passes a failed meta gallery fetch to the static handleMetaGalleryFetchFailure on the held
 * viewer fragment.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Lets the viewer handle a failed meta gallery card data fetch.
public final class MontageViewerMetaGalleryFetchFailureRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerMetaGalleryFetchFailureRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageViewerFragment.handleMetaGalleryFetchFailure(fragment);
    }
}
