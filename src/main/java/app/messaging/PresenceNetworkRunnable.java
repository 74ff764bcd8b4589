/*
 * Restarts the presence gateway subscription and tags both the stop and the start with
 * LazyMode.NETWORK_AVAILABLE.
 */
package app.messaging;

import com.facebook.presence.PresenceManagerV2;

public final class PresenceNetworkRunnable implements Runnable {
    public final PresenceManagerV2 presenceManager;

    public PresenceNetworkRunnable(PresenceManagerV2 presenceManagerV2) {
        this.presenceManager = presenceManagerV2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PresenceManagerV2 presenceManagerV2 = this.presenceManager;
        // An active gateway is stopped first, so each run ends with a single start that uses the
        // current subscriptionParams; an inactive gateway is only started.
        if (PresenceManagerV2.getDgwManager(presenceManagerV2).isActive()) {
            PresenceManagerV2.getDgwManager(presenceManagerV2).stop(LazyMode.NETWORK_AVAILABLE);
        }
        PresenceManagerV2.getDgwManager(presenceManagerV2).start(presenceManagerV2.subscriptionParams, LazyMode.NETWORK_AVAILABLE);
    }
}
