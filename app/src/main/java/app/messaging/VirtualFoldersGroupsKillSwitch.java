/*
 * Holds this switch's boolean, cached per session id and always evaluated to true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class VirtualFoldersGroupsKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        if (cachedValue == null || cachedSessionId != sessionId) {
            // Counting happens before the trace section, once for each evaluation.
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.virtualfolders.groups.VirtualfoldersGroupsKillSwitch");
            try {
                cachedValue = true;
                // Session ids 2, 2, 5 and 5 cause evaluations on the first and third calls only.
                cachedSessionId = sessionId;
            } finally {
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
