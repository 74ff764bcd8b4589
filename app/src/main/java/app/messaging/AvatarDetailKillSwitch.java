/*
 * Caches a per-session boolean for this switch; evaluation always stores false.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AvatarDetailKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // Evaluation runs on a null cache or a changed id: calls with ids 5, 5 and 6 evaluate on
        // the first and third calls.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.avatar.avatardetail.contextmenu.AvatarDetailContextMenuKillSwitch");
            // If getInstance throws, the cache stays unset and the next call retries; finally
            // still ends the trace section.
            try {
                ServiceLocator5.getInstance(82639);
                cachedValue = false;
                cachedSessionId = sessionId;
            } finally {
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
