/*
 * Notifies the listeners of a PresenceManagerV2 through a ListenerCallback built with 6;
 * PresenceEnsureDataRunnable posts it once user data has been loaded.
 */
package app.messaging;

import com.facebook.presence.PresenceManagerV2;

public final class PresenceUserDataRunnable implements Runnable {
    public final PresenceManagerV2 presenceManager;

    public PresenceUserDataRunnable(PresenceManagerV2 presenceManagerV2) {
        this.presenceManager = presenceManagerV2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PresenceManagerV2.notifyListeners(this.presenceManager, new ListenerCallback(6));
    }
}
