/*
 * Caches a fixed true answer keyed by the caller's version; the trace label is the string passed
 * to begin, not the class name.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AibotBusinessAssistantKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // Passing a new version, for example 7 after 6, forces one recompute and one begin/end
        // pair.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.aibot.core.threadsettings.aiinitiatedmessaging.businessassistant.AibotCoreThreadsettingsAiinitiatedmessagingBusinessassistantKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger.end();
            }
        }
        // Never null here, because the branch sets the field whenever it was null, so unboxing
        // cannot fail.
        return cachedValue;
    }
}
