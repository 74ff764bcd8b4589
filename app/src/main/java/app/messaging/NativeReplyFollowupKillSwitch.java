/*
 * Caches this switch's boolean per session; the evaluated value is always true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NativeReplyFollowupKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        if (cachedValue == null || cachedSessionId != sessionId) {
            // Each evaluation bumps startedOperations once, before the trace section opens.
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.nativepagereply.followup.NativepagereplyFollowupKillSwitch");
            try {
                cachedValue = true;
                // Storing the session id with the value lets later calls with the same id skip
                // evaluation.
                cachedSessionId = sessionId;
            } finally {
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
