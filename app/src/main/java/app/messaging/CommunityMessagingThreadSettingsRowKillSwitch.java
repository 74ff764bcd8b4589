/*
 * Caches an always-true switch value per caller-supplied generation, counting each fresh
 * evaluation in generationCounter and wrapping it in a trace section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityMessagingThreadSettingsRowKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.communitymessaging.threadsettingsrow.CommunitymessagingThreadsettingsrowKillSwitch");
            try {
                // The value is fixed at true, so recomputation only refreshes lastGeneration and
                // the trace; the cache can never hold false here.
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
