/*
 * Caches a boolean per session id for this switch; evaluation always stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WellbeingLongpressKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // The null check covers the first call, and the id check covers later session changes.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.wellbeing.reportingenforcement.messagelongpress.WellbeingReportingenforcementMessagelongpressKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // Placing endSection in finally closes the section on every exit from the try.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
