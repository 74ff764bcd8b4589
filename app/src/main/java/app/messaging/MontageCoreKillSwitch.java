/*
 * Provides a cached, always-true montage core flag; callers drive invalidation by passing a new
 * generation number.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MontageCoreKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.montage.core.MontageCoreKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                // Stored after the value so the cache and its generation are updated together
                // within the traced block.
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
