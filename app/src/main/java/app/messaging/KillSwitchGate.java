/*
 * Answers a kill-switch query and caches the answer in static fields keyed by an int. The counter
 * and the trace section are touched only when the cache misses.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KillSwitchGate {
    public static Boolean cachedValue;
    public static int cachedKey = -1;

    public static boolean isEnabled(TraceSession3 traceSession3, AtomicInteger atomicInteger, int i) {
        // A hit needs both a stored value and the same key; asking with a different key recomputes
        // and overwrites the single cached entry.
        if (cachedValue != null && cachedKey == i) {
            return cachedValue.booleanValue();
        }
        atomicInteger.getAndIncrement();
        traceSession3.beginSection("messaging.games.cta.GamesCtaKillSwitch");
        try {
            // The computed answer is the constant true, stored before it is returned.
            Boolean value = true;
            cachedValue = value;
            cachedKey = i;
            return value;
        } finally {
            traceSession3.endSection();
        }
    }
}
