/*
 * Returns true for this switch, memoized in static fields and re-derived, with a trace and a
 * counter increment, whenever the generation moves.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class EventsQpKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            // Incremented only on a cache miss, so the counter reflects how many evaluations
            // happened, not how many calls.
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.events.qp.EventsQpKillSwitch");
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
