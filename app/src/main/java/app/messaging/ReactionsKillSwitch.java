/*
 * Stores this switch's boolean per session id; every evaluation stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReactionsKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        if (cachedValue == null || cachedSessionId != sessionId) {
            // startedOperations is incremented once per evaluation, so cached calls leave it
            // unchanged.
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.reactions.reactionsactionsdrawer.ReactionsReactionsactionsdrawerKillSwitch");
            try {
                cachedValue = true;
                // The id is saved together with the value, so calls in the same session return
                // without evaluating.
                cachedSessionId = sessionId;
            } finally {
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
