/*
 * Caches a true value for the profile core switch, recomputed under a trace when the generation
 * argument changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ProfileGate3 {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // The class name and the trace label differ; the label below identifies this evaluation in
        // traces.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.profile.core.ProfileCoreKillSwitch");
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
