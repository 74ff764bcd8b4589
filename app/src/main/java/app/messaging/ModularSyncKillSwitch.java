/*
 * Returns the modular sync switch as true, recomputed under a trace only on the first call or when
 * the generation argument changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModularSyncKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            // Incremented once per recomputation and never on a cache hit, so two calls at the
            // same generation add one in total.
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.modularsync.ModularsyncKillSwitch");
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
