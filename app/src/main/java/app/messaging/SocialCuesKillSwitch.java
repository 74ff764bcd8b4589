/*
 * Provides a cached, always-true social cues switch, recomputed under a trace only when the
 * generation argument changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SocialCuesKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // Example: with stored generation 8, a call with 8 returns TRUE immediately while a call
        // with 9 recomputes.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.socialcues.SocialcuesKillSwitch");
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
