/*
 * Caches a kill-switch Boolean for one config version, recomputing inside a trace section only
 * when nothing is cached or the caller's version differs.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessNotificationmessagesKillSwitch {
    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession tracer, AtomicInteger invalidationCounter, int version) {
        // Both the value and the version are written together, so the next call with the same
        // version skips the trace.
        if (cachedEnabled == null || cachedVersion != version) {
            invalidationCounter.getAndIncrement();
            tracer.begin("messaging.business.notificationmessages.implementations.BusinessNotificationmessagesImplementationsKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = version;
            } finally {
                tracer.end();
            }
        }
        return cachedEnabled;
    }

}
