/*
 * Returns a per-seed cached flag. It recomputes inside a trace section only when the cache is
 * empty or currentSeed differs, and stores the constant true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NewfriendbumpCalltoactionKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        // callCount counts recomputes only. For example, seeds 3, 3, 3 give one increment, not
        // three.
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.newfriendbump.calltoaction.NewfriendbumpCalltoactionKillSwitch");
            try {
                boolean killSwitchEnabled = true;
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        return cachedValue.booleanValue();
    }
}
