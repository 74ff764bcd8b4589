/*
 * Calls the static showCard on the held viewer fragment with the fixed card value 13.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Runs when the Active Now story card is reached.
public final class MontageViewerActiveNowCardReachedRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerActiveNowCardReachedRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageViewerFragment.showCard(fragment, 13);
    }
}
