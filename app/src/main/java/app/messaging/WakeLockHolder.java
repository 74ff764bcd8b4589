/*
 * Each instance gets the WakeLockManager service, creates a partial wake lock tagged "NNA_LIB" and
 * registers it with WakeLockTracker. It then wraps the lock in a WakeLockHandle and files that
 * handle in the manager's wakeLocks map under its id.
 */
package app.messaging;

import android.os.PowerManager;

public final class WakeLockHolder {
    public final WakeLockHandle wakeLock;

    public WakeLockHolder() {
        WakeLockManager wakeLockManager = (WakeLockManager) ServiceLocator6.getService(180688);
        Preconditions2.checkNotNull(wakeLockManager);
        WakeLockHandle wakeLockHandle;
        // Creating the lock and inserting the handle both run under the manager's monitor, so code
        // that synchronizes on that manager sees both steps together.
        synchronized (wakeLockManager) {
            // level 1 is PowerManager.PARTIAL_WAKE_LOCK
            PowerManager.WakeLock newWakeLock = wakeLockManager.powerManager.newWakeLock(1, "NNA_LIB");
            WakeLockTracker.register(newWakeLock, "NNA_LIB");
            Preconditions2.requireNonNull(newWakeLock);
            wakeLockHandle = new WakeLockHandle(newWakeLock, wakeLockManager);
            wakeLockManager.wakeLocks.put(wakeLockHandle.id, wakeLockHandle);
        }
        this.wakeLock = wakeLockHandle;
    }
}
