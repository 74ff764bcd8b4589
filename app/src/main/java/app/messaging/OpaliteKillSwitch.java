/*
 * Returns the opalite switch as constantly true, memoized in static fields and refreshed per
 * generation.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class OpaliteKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // Example: lastGeneration is 4 and currentGeneration is 5, so the block reruns, stores
        // TRUE again and sets lastGeneration to 5.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.opalite.OpaliteKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
