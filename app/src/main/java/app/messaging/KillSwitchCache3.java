/*
 * Memoizes one flag in two static fields, recomputing only on the first call or when the version
 * argument differs from the last one seen.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/** Caches the kill switch value and re-reads it when the version changes. */
public abstract class KillSwitchCache3 {

    public static int cachedVersion = -1;
    public static Boolean cachedEnabled;

    public static boolean isKillSwitchEnabled(TraceLogger3 traceLogger, AtomicInteger counter, int version) {
        if (cachedEnabled == null || cachedVersion != version) {
            // Counts each recompute, so versions 3, 3, 4 in turn add two.
            counter.getAndIncrement();
            traceLogger.beginSection("messaging.communitymessaging.suggestedchatrequestlist.CommunitymessagingSuggestedchatrequestlistKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = version;
            } finally {
                // Closes the trace section even if the assignments throw.
                traceLogger.endSection();
            }
        }
        return cachedEnabled;
    }
}
