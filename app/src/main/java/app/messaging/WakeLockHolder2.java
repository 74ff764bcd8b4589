/*
 * Mutable box for a single PowerManager.WakeLock reference, null until assigned.
 */
package app.messaging;

import android.os.PowerManager;

public final class WakeLockHolder2 {
    public PowerManager.WakeLock wakeLock;
}
