/*
 * Memoizes an always-true kids core switch keyed by generation, wrapping each recomputation in
 * begin and end trace calls.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MessengerKidsCoreKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            // The label passed to begin names this evaluation in traces; end in the finally block
            // closes it on every path.
            traceSession.begin("messaging.messengerkids.core.MessengerkidsCoreKillSwitch");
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
