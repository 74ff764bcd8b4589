/*
 * Ends the leading wait only if a mid card future is still pending. The future is cleared and then
 * cancelled, the wait is marked as elapsed, and the card reached state goes back to DEFAULT.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

import java.util.concurrent.Future;

// Ends the leading wait of a story mid card: cancels the pending future,
// marks the wait as elapsed and resets the card reached state.
public final class MontageViewerStoryMidCardLeadingWaitRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerStoryMidCardLeadingWaitRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Future future = fragment.midCardFuture;
        // The field is nulled before cancel, so a second run finds null and changes nothing.
        // cancel(false) does not interrupt a task that is already running.
        if (future != null) {
            fragment.midCardFuture = null;
            future.cancel(false);
            fragment.leadingWaitElapsed = true;
            MontageViewerFragment.setCardReachedState(
                    fragment,
                    MontageViewerCardReachedState.DEFAULT);
        }
    }
}
