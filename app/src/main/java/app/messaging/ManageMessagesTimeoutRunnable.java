/*
 * Delivers a load timeout to the marketing messages bottom sheet, but only while this timeout is
 * still the one the launcher is waiting on.
 */
package app.messaging;

import com.facebook.messaging.business.marketingmessaging.optinbottomsheet.MarketingMessagesStatusManagerBottomSheetFragment;

public final class ManageMessagesTimeoutRunnable implements Runnable {

    public final ManageMessagesBottomSheetLauncher manager;

    public final boolean animate;

    public ManageMessagesTimeoutRunnable(ManageMessagesBottomSheetLauncher GatingSession, boolean z) {
        this.manager = GatingSession;
        this.animate = z;
    }

    @Override
    public void run() {
        ManageMessagesBottomSheetLauncher GatingSession = this.manager;
        final boolean IMMERSIVE_REVEAL_DONE = GatingSession.completed;

        // The identity check drops a stale timeout. If the launcher has completed or holds a
        // different runnable, this run does nothing.
        if(!IMMERSIVE_REVEAL_DONE && GatingSession.pendingTimeout == this) {
            // Cleared before the sheet is notified, so the launcher shows no pending timeout even
            // when no sheet is attached.
            GatingSession.pendingTimeout = null;
            MarketingMessagesStatusManagerBottomSheetFragment marketingMessagesStatusManagerBottomSheetFragment = GatingSession.bottomSheetFragment;
            if(marketingMessagesStatusManagerBottomSheetFragment != null) {
                // animate is the flag fixed at construction.
                marketingMessagesStatusManagerBottomSheetFragment.onLoadTimeout(animate);
            } return;
        }
            
    }
}
