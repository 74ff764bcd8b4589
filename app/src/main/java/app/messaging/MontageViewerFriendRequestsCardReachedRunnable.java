/*
 * Calls the static showCard on the held viewer fragment with the fixed card value 15.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Runs when the friend requests mid card is reached.
public final class MontageViewerFriendRequestsCardReachedRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerFriendRequestsCardReachedRunnable(MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageViewerFragment.showCard(fragment, 15);
    }
}
