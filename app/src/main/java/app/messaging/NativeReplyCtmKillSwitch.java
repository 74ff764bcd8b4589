/*
 * Holds a session-scoped cached boolean for this switch; evaluation always yields true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NativeReplyCtmKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // Example: calls with session ids 3, 3 and 7 evaluate twice, on the first and the last
        // call.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.nativepagereply.ctmfolder.NativepagereplyCtmfolderKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // The finally block ends the trace section on every path through the try.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
