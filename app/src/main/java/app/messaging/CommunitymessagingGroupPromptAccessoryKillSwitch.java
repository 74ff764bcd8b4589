/*
 * Caches a flag read from the mobile config by a numeric parameter id, so its value can differ
 * from run to run; it is read again only when the version changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingGroupPromptAccessoryKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.grouppromptaccessory.CommunitymessagingGrouppromptaccessoryKillSwitch");
            try {
                // If getBoolean throws, the exception leaves before cachedVersion is updated, so
                // the next call reads the config again; the trace still ends in finally.
                cachedValue = BooleanUtils2.getBoolean(MobileConfigProvider.getConfig(), 36313261297375555L);
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger.end();
            }
        }
        // The value read from config is boxed into the cache and unboxed here on return.
        return cachedValue;
    }
}
