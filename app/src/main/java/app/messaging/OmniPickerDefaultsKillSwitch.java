/*
 * Caches one boolean per session id for this switch; evaluation always produces true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class OmniPickerDefaultsKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // Both fields are set together, so a changed id, such as 4 after 2, triggers one fresh
        // evaluation.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.omnipicker.threadhostprovider.defaults.OmnipickerThreadhostproviderDefaultsKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // endSection runs in finally to pair with beginSection.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
