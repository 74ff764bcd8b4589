/*
 * Returns true from a static cache that is refreshed, with tracing, whenever the version argument
 * differs from the one stored.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CreatorAssistantGate {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceSession3 traceLogger, AtomicInteger accessCount, int version) {
        // A null cachedValue marks the first call, and cachedVersion starts at -1.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.aibot.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // Runs on every recompute, keeping the trace begin and end balanced.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
