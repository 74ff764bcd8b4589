/*
 * Caches a flag tied to GateState.version: isEnabled returns the cached value until the version
 * changes, then refreshEnabled recomputes it inside a trace section and counts the refresh.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ContactInfoMenuKillSwitch {
    public static Boolean cachedEnabled;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceSession3 traceLogger, AtomicInteger counter) {
        int version = GateState.version;
        return (cachedVersion != version || cachedEnabled == null) ? refreshEnabled(traceLogger, counter, version) : cachedEnabled.booleanValue();
    }

    public static boolean refreshEnabled(TraceSession3 traceLogger, AtomicInteger counter, int i) {
        // Repeating the check lets a direct call with an up-to-date version skip the work.
        if (cachedEnabled == null || cachedVersion != i) {
            counter.getAndIncrement();
            traceLogger.enter("messaging.graph.contactinfomenu.GraphContactinfomenuKillSwitch");
            try {
                // The refreshed value is always TRUE; only the version stamp changes.
                cachedEnabled = Boolean.TRUE;
                cachedVersion = i;
            } catch (Exception e) {
                throw e;
            } finally {
                // exit runs even when the body throws, so enter and exit stay paired.
                traceLogger.exit();
            }
        }
        return cachedEnabled.booleanValue();
    }
}
