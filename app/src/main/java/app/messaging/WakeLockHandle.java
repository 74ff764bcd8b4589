/*
 * One wake lock made by a WakeLockManager, under the id the manager keeps it by.
 */
package app.messaging;

import android.os.PowerManager;

public final class WakeLockHandle {
    public final long id;
    public final PowerManager.WakeLock wakeLock;
    public final WakeLockManager manager;

    public WakeLockHandle(PowerManager.WakeLock wakeLock, WakeLockManager manager) {
        this.wakeLock = wakeLock;
        this.manager = manager;
        this.id = manager.nextId();
    }
}
