/*
 * Caches this switch's boolean per session id; evaluation always yields true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GeneratedStickersKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // A first call with id -1 still evaluates, since the null check fires even though the id
        // matches.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("stickers.generatedstickers.GeneratedstickersKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // finally guarantees the matching endSection after beginSection.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
