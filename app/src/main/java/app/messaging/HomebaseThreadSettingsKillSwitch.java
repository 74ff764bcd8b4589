/*
 * Provides a cached, always-true switch value; the generation argument acts as the invalidation
 * key and generationCounter counts evaluations.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class HomebaseThreadSettingsKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // Any generation mismatch, higher or lower, triggers reevaluation; the stored generation
        // is simply overwritten with the new one.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.homebase.threadsettings.HomebaseThreadsettingsKillSwitch");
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
