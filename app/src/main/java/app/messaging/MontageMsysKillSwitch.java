/*
 * Caches a boolean keyed by the caller's seed and recomputes it inside a trace section when the
 * seed changes or nothing is cached. The computed value is true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MontageMsysKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.montage.msys.MontageMsysKillSwitch");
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
