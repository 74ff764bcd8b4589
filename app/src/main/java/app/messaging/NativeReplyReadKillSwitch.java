/*
 * Returns a boolean cached per session id; evaluating this switch always stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NativeReplyReadKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // cachedSessionId starts at -1, but the null check alone forces the first evaluation for
        // any id.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.nativepagereply.readbutunresponded.NativepagereplyReadbutunrespondedKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // Closing the section in finally keeps the trace begin and end calls balanced.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
