/*
 * Answers true for the message-permissions switch, reusing the static cache until the generation
 * argument differs from lastGeneration.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MessagePermissionsKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.messagepermissions.MessagepermissionsKillSwitch");
            try {
                // Constant result; the only observable effects of a recompute are the counter
                // increment, the trace section and the updated lastGeneration.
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
