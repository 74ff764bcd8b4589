/*
 * Caches a constant true for the public chats thread details switch, recomputing it in a traced
 * block on a cache miss or generation change.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class EditChatGate {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // Only this class's own static fields are consulted; other switches keep separate caches
        // and generations.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.publicchats.threaddetails.PublicchatsThreaddetailsKillSwitch");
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
