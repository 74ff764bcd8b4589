/*
 * Caches a fixed true answer per version and refreshes it, with counting and tracing, only when
 * the version argument no longer matches.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingCommunityContainersMenuItemsKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // The null test handles the first call, since cachedVersion starts at -1.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.communitycontainers.menuitems.CommunitymessagingCommunitycontainersMenuitemsKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // Runs in finally, so the trace stays balanced on every exit.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
