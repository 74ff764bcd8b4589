/*
 * Loads user data into a PresenceManagerV2 on the current thread. It then gives a
 * PresenceUserDataRunnable to the manager's executor, so listeners are notified only after
 * loadUserData has returned.
 */
package app.messaging;

import com.facebook.presence.PresenceManagerV2;

public final class PresenceEnsureDataRunnable implements Runnable {
    public final PresenceManagerV2 presenceManager;

    public PresenceEnsureDataRunnable(PresenceManagerV2 presenceManagerV2) {
        this.presenceManager = presenceManagerV2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PresenceManagerV2 presenceManagerV2 = this.presenceManager;
        PresenceManagerV2.loadUserData(presenceManagerV2);
        ExecutorHelper.getExecutor(presenceManagerV2.executorProvider).execute(new PresenceUserDataRunnable(presenceManagerV2));
    }
}
