/*
 * Answers true from a version-tagged static cache, calling the counter and trace logger only when
 * that cache is refreshed.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingAdminOnboardingKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // For example, version 9 on an empty cache refreshes it, and later calls with 9 skip this
        // block.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.communitymessaging.adminonboarding.CommunitymessagingAdminonboardingKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                // Runs in finally, so every begin gets its end.
                traceLogger.end();
            }
        }
        return cachedValue;
    }
}
