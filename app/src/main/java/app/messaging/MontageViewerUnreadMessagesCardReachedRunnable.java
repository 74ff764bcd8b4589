/*
 * Calls the static showCard on the held viewer fragment with the fixed card value 12.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Runs when the unread messages mid card is reached.
public final class MontageViewerUnreadMessagesCardReachedRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerUnreadMessagesCardReachedRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageViewerFragment.showCard(fragment, 12);
    }
}
