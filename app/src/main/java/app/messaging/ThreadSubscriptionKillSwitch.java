/*
 * Caches, per session id, a boolean that BooleanUtils2.readBoolean reads from
 * MobileConfigProvider.getConfig().
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadSubscriptionKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.threadsubscriptions.plugin.contextmenu.ContextMenuKillSwitch");
            try {
                // If getInstance or readBoolean throws, neither field changes, so the next call
                // tries again; finally still closes the trace section.
                ServiceLocator5.getInstance(231720);
                cachedValue = BooleanUtils2.readBoolean(MobileConfigProvider.getConfig(), 36317959987147355L);
                // The session id is stored only after the value is read, so the two fields stay
                // matched.
                cachedSessionId = sessionId;
            } finally {
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
