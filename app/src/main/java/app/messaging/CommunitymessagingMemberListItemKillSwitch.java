/*
 * Keeps a true answer in a static cache keyed by version, refreshing it under a trace section when
 * the caller's version differs.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingMemberListItemKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // With versions 1, 1 and 3, the first and third calls refresh, and accessCount ends at 2.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.memberlistitem.CommunitymessagingMemberlistitemKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // In finally, so begin and end stay paired.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
