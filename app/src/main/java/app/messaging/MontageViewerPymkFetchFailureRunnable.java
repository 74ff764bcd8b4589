/*
 * On a failed fetch, cancels the pending mid card future and resets the card reached state to
 * DEFAULT. Unlike the leading wait handler, it does not mark the wait as elapsed.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

import java.util.concurrent.Future;

// On a failed PYMK mid card fetch: cancels the pending mid card future
// and resets the card reached state.
public final class MontageViewerPymkFetchFailureRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerPymkFetchFailureRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Future future = fragment.midCardFuture;
        // With no pending future, nothing happens. The field is nulled before cancel, so a
        // repeated run is a no-op.
        if (future != null) {
            fragment.midCardFuture = null;
            future.cancel(false);
            MontageViewerFragment.setCardReachedState(fragment, MontageViewerCardReachedState.DEFAULT);
        }
    }
}
