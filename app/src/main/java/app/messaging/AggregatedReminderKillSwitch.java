/*
 * Answers a feature switch from static fields cached per integer key. On a miss it bumps the
 * caller's counter, wraps the lookup in a trace and stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AggregatedReminderKillSwitch {
    public static Boolean cachedEnabled = null;
    public static int cachedKey = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger3, AtomicInteger atomicInteger, int i) {
        // A call with the same key as the last computed one returns the cached value without
        // counting or tracing.
        if (cachedEnabled == null || cachedKey != i) {
            atomicInteger.getAndIncrement();
            traceLogger3.startTrace("messaging.nativepagereply.aggregatedreminder.NativepagereplyAggregatedreminderKillSwitch");
            try {
                cachedEnabled = true;
                cachedKey = i;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger3.endTrace();
            }
        }
        return cachedEnabled.booleanValue();
    }
}
