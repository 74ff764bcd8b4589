/*
 * Calls the fragment's advanceFromUnreadMessagesCard; the held fragment reference is all the state
 * this runnable keeps.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Moves on from the unread messages mid card.
public final class MontageViewerUnreadMessagesCardReachedAdvanceRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerUnreadMessagesCardReachedAdvanceRunnable(MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.advanceFromUnreadMessagesCard();
    }
}
