/*
 * Caches an enabled flag per version in static fields shared by all callers; each refresh
 * increments the caller's counter once and stores true inside a trace section that is always
 * ended, even if the update throws.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class EventsXmaKillSwitchCache {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    // Refreshes the cached value whenever it is missing or was cached for another version.
    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger atomicInteger, int n) {
        if (cachedEnabled == null || cachedVersion != n) {
            atomicInteger.getAndIncrement();
            traceSession.begin("messaging.events.xma.EventsXmaKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = n;
            } catch (Exception exception) {
                throw exception;
            } finally {
                traceSession.end();
            }
        }
        return cachedEnabled;
    }
}
