/*
 * Reports this switch as enabled, caching the answer in static fields so the traced evaluation
 * runs once per generation value supplied by the caller.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityMessagingThreadSettingsKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // Recomputes on first use or when currentGeneration differs, e.g. calls at 3, 3, 4
        // evaluate twice and bump generationCounter twice.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.communitymessaging.threadsettings.CommunitymessagingThreadsettingsKillSwitch");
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
