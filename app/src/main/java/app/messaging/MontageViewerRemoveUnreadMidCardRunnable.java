/*
 * Runs the static removeUnreadMidCard on the held viewer fragment, so the removal can be posted
 * and run later.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

// Removes the unread messages mid card from the viewer.
public final class MontageViewerRemoveUnreadMidCardRunnable implements Runnable {

    public final MontageViewerFragment fragment;

    public MontageViewerRemoveUnreadMidCardRunnable(
            MontageViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MontageViewerFragment.removeUnreadMidCard(fragment);
    }
}
