/*
 * Answers a feature check from two static fields, fixing the answer to true and reworking it only
 * when the caller's version changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AiagentSsaKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // With version 3 passed twice, the first call finds null and sets the cache, raising
        // accessCount to 1; the second call skips this branch and returns true.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.aiagent.ssa.AiagentSsaKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
