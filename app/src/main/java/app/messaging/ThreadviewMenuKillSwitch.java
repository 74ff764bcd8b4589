/*
 * Caches a boolean per session id for this switch; evaluation always assigns true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadviewMenuKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // A repeated session id returns the cache without touching startedOperations or the trace
        // logger.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.threadview.contextmenuitems.ThreadviewContextmenuitemsKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // endSection is in finally, so the trace section always closes.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
