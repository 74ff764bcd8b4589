/*
 * Caches a constant true for the public chats thread details switch, recomputing it in a traced
 * block on a cache miss or generation change.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class EditChatGate {
    public static int cachedIndex = -1;
    public static Boolean cachedValue;

    public static boolean evaluate(TraceSession3 traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedValue;
        // Only this class's own static fields are consulted; other switches keep separate caches
        // and generations.
        if (enabled == null || cachedIndex != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.publicchats.threaddetails.PublicchatsThreaddetailsKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedValue = enabled;
                cachedIndex = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
