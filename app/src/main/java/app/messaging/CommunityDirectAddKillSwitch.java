/*
 * Caches a per-session boolean for this switch; every evaluation stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunityDirectAddKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        if (cachedValue == null || cachedSessionId != sessionId) {
            // startedOperations counts evaluations, not calls, so a repeated session id does not
            // increment it.
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.communitymessaging.directadd.CommunitymessagingDirectaddKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                traceLogger.endSection();
            }
        }
        // cachedValue is non-null here, because a null cache always goes through the block above.
        return cachedValue.booleanValue();
    }
}
