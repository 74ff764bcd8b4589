/*
 * Makes the app's wake locks from the power service and keeps each live one under its handle id.
 */
package app.messaging;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public final class WakeLockManager {
    public final PowerManager powerManager;
    public final Map<Long, WakeLockHandle> wakeLocks = new HashMap<>();
    private long lastId;

    public WakeLockManager(Context context) {
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    /** A new id for a handle; callers hold this manager's lock. */
    synchronized long nextId() {
        return ++lastId;
    }
}
