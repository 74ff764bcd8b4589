/*
 * Calls the fragment's advanceFromActiveNowCard; the held fragment reference is the runnable's
 * only state.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Moves on from the Active Now story card.
public final class MontageViewerActiveNowCardReachedAdvanceRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerActiveNowCardReachedAdvanceRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.advanceFromActiveNowCard();
    }
}
