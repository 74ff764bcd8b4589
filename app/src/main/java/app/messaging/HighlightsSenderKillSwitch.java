/*
 * Caches a per-session boolean for this switch, which evaluation always sets to true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class HighlightsSenderKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // The first call has no cache, so it evaluates even when sessionId equals the initial -1.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.highlightstab.xsharelibraries.composer.sender.preprocessor.HighlightstabXsharelibrariesComposerSenderPreprocessorKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // Ending the section in finally keeps the trace begin and end calls paired.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
