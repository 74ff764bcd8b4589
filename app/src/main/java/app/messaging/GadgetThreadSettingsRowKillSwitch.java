/*
 * Keeps an always-true answer for this settings row in static fields, recomputing it inside a
 * trace section when the generation passed in changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GadgetThreadSettingsRowKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.gadget.threadsettingsrow.GadgetThreadsettingsrowKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        // Unboxing here cannot see null: either the cache was non-null or the branch above just
        // assigned Boolean.TRUE.
        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
