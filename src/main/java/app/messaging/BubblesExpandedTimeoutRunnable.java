/*
 * Runs when an expanded bubble times out: closes the expanded bubble activity if it is still
 * alive, and clears the expanded state held by the state manager.
 */
package app.messaging;

import android.app.Activity;

import com.facebook.auth.usersession.FbUserSession;

import java.lang.ref.WeakReference;

public final class BubblesExpandedTimeoutRunnable implements Runnable {
    public final FbUserSession session;
    public final BubblesStateManager stateManager;

    public BubblesExpandedTimeoutRunnable(final FbUserSession session, final BubblesStateManager stateManager) {
        this.stateManager = stateManager;
        this.session = session;
    }

    @Override
    public final void run() {
        final BubblesStateManager stateManager = this.stateManager;
        // Cleared first, marking that no expiry timer is pending any more.
        stateManager.expiryRunnable = null;
        final ExpandedBubbleHolder activeHolder = stateManager.activeHolder;
        if (activeHolder != null) {
            final FbUserSession session = this.session;
            final WeakReference weakReference = activeHolder.weakReference;
            if (weakReference != null) {
                final Activity activity = Utils.getActivity(weakReference);
                // The activity is finished only if the weak reference still yields an
                // ExpandedBubbleActivity; expanded state is cleared either way.
                if (activity != null && activity instanceof ExpandedBubbleActivity) {
                    activity.finish();
                }
            }
            BubblesStateManager.clearExpandedState(session, activeHolder, stateManager);
        }
        // Reset even when no holder existed.
        stateManager.activeHolder = null;
    }
}
