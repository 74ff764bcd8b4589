/*
 * Keeps the tag of each wake lock the app makes, and when it was last acquired and for how long,
 * so that held locks can be told apart.
 */
package app.messaging;

import android.os.PowerManager;
import android.os.SystemClock;

import java.util.Map;
import java.util.WeakHashMap;

public final class WakeLockTracker {
    private static final Map<PowerManager.WakeLock, String> TAGS = new WeakHashMap<>();
    private static final Map<PowerManager.WakeLock, long[]> ACQUIRED = new WeakHashMap<>();

    private WakeLockTracker() {
    }

    /** Records a newly made wake lock under its tag. */
    public static synchronized void register(PowerManager.WakeLock wakeLock, String tag) {
        TAGS.put(wakeLock, tag);
    }

    /** Records that the lock was acquired now, for at most timeoutMs. */
    public static synchronized void onAcquired(PowerManager.WakeLock wakeLock, long timeoutMs) {
        ACQUIRED.put(wakeLock, new long[] {SystemClock.elapsedRealtime(), timeoutMs});
    }
}
