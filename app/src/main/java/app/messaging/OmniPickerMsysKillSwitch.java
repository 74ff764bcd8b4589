/*
 * Keeps this switch's boolean cached per session id; evaluation always sets true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class OmniPickerMsysKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        if (cachedValue == null || cachedSessionId != sessionId) {
            // The counter grows only when evaluation runs, not on cached reads.
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.omnipicker.threadhostprovider.msys.OmnipickerThreadhostproviderMsysKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                traceLogger.endSection();
            }
        }
        // This returns the cached Boolean unboxed; it is never null at this point.
        return cachedValue.booleanValue();
    }
}
