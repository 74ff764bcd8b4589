/*
 * Serves a fixed true answer from a static cache that is refilled, with a counter increment and a
 * trace section, whenever the version argument changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingSuggestedChatRequestKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // For example, versions 2 then 3 refill the cache twice and add 2 to accessCount.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.suggestedchatrequest.CommunitymessagingSuggestedchatrequestKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger.end();
            }
        }
        // Non-null once the branch has run, so the unboxed return cannot meet null.
        return cachedValue;
    }
}
