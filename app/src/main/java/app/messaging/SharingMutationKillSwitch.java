/*
 * Returns a per-session cached boolean for this switch; evaluation sets it to true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SharingMutationKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // Example: ids 9 then 9 evaluate once; a following id 10 evaluates again and replaces the
        // cached id.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.sharing.broadcastflow.mutation.loader.sections.SharingBroadcastflowMutationLoaderSectionsKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // The trace section is closed in finally, whatever happens in the try.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
