/*
 * Caches a constant true flag for this thread-settings switch, reevaluating under a trace only
 * when the generation argument changes from the last stored one.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CustomThreadsThreadSettingsKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // The null check covers the very first call, since lastGeneration starts at -1 and a
        // caller could pass -1 as well.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.customthreads.threadsettings.CustomthreadsThreadsettingsKillSwitch");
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
