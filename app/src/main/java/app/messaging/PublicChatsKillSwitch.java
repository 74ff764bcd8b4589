/*
 * Caches a per-session boolean for this switch, set to true on every evaluation.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PublicChatsKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // With session ids 1, 2 and 2, the first two calls evaluate and the third reuses the
        // cache.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.publicchats.contextmenu.PublicchatsContextmenuKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // finally ends the trace section opened above.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
