/*
 * Caches true per version; the caller's counter and logger see only recomputes, never calls that
 * hit the cache.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingChannelCreationChatKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceSession3 traceLogger, AtomicInteger accessCount, int version) {
        // The value is reset to true and the version is stored, so the next equal version returns
        // at once.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.channelcreation.chat.CommunitymessagingChannelcreationChatKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger.end();
            }
        }
        // Non-null after the branch, so returning it as a boolean cannot hit null.
        return cachedValue;
    }
}
