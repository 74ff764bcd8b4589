/*
 * Caches false per version; each recompute also records an access through
 * ServiceLocator2.markAccessed, inside the trace section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AvatarDetailGate {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceSession3 traceLogger, AtomicInteger accessCount, int version) {
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.avatar.avatardetail.threadsettings.AvatarDetailThreadSettingsKillSwitch");
            try {
                // Runs before the cache is set, so the access is recorded once per version change,
                // not once per call; if it throws, cachedVersion stays old and the next call tries
                // again.
                ServiceLocator2.markAccessed(82639);
                cachedValue = false;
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
