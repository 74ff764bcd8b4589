/*
 * Calls the fragment's advanceFromFriendRequestsCard; the held fragment reference is all the state
 * this runnable keeps.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Moves on from the friend requests mid card.
public final class MontageViewerFriendRequestsCardReachedAdvanceRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerFriendRequestsCardReachedAdvanceRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.advanceFromFriendRequestsCard();
    }
}
