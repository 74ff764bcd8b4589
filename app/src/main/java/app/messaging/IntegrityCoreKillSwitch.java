/*
 * Holds the core integrity switch as a cached true value, refreshed under a trace only when the
 * caller's generation changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IntegrityCoreKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // The counter is bumped before the trace begins, so it counts attempts even if a later
        // step were to throw.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.integrity.core.IntegrityCoreKillSwitch");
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
