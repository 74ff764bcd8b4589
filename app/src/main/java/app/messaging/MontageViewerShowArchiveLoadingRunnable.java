/*
 * Makes the fragment's archive loading view visible. When the fragment holds no such view, the run
 * is a no-op, not an error.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Shows the archive loading view, if present.
public final class MontageViewerShowArchiveLoadingRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerShowArchiveLoadingRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The field is read into a local once, so the null check and setVisibility act on the same
        // view.
        View view = fragment.archiveLoadingView;
        if (view != null) {
            view.setVisibility(0 /* VISIBLE */);
        }
    }
}
