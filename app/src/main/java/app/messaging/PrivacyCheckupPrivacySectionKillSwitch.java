/*
 * Reports the privacy section switch as enabled, holding the answer in static fields keyed by the
 * last generation seen.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PrivacyCheckupPrivacySectionKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // Calls at generations 1, 1, 2, 1 recompute three times, since each change in either
        // direction misses the cache.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.privacycheckup.privacysection.PrivacycheckupPrivacysectionKillSwitch");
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
