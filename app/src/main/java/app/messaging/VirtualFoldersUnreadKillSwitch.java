/*
 * Keeps a per-session cached boolean for this switch, always true once evaluated.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class VirtualFoldersUnreadKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        if (cachedValue == null || cachedSessionId != sessionId) {
            // Only evaluations increment startedOperations; calls served from the cache do not.
            startedOperations.getAndIncrement();
            traceLogger.beginSection("workchat.virtualfolders.unread.VirtualfoldersUnreadKillSwitch");
            try {
                cachedValue = true;
                // cachedValue and cachedSessionId are written together, so the next call with this
                // id reads the cache.
                cachedSessionId = sessionId;
            } finally {
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
