/*
 * Caches a flag per inbox type in static fields. The first call, or a call with a new inboxType,
 * increments the counter and runs inside a trace section; repeat calls for the same type return
 * the cached value, which is always true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BugreporterInboxKillSwitch {
    public static int cachedInboxType = -1;
    public static Boolean cachedValue;

    public static boolean isEnabled(TraceSession3 traceContext, AtomicInteger atomicInteger, int inboxType) {
        if (cachedValue == null || cachedInboxType != inboxType) {
            atomicInteger.getAndIncrement();
            traceContext.beginSection("messaging.bugreporter.inbox.BugreporterInboxKillSwitch");
            try {
                cachedValue = true;
                cachedInboxType = inboxType;
            } catch (Exception e) {
                throw e;
            } finally {
                traceContext.endSection();
            }
        }
        return cachedValue;
    }
}
