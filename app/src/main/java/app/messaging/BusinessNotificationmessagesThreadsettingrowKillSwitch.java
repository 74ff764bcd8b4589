/*
 * Serves a true answer from a static cache tied to a version number, refreshing it under a trace
 * section when the number changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BusinessNotificationmessagesThreadsettingrowKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedVersion = -1;

    public static boolean isEnabled(TraceLogger3 traceLogger, AtomicInteger accessCount, int version) {
        // cachedVersion starts at -1 and cachedValue at null, so the first call always enters.
        if (cachedValue == null || cachedVersion != version) {
            accessCount.getAndIncrement();
            traceLogger.begin("messaging.business.notificationmessages.threadsettingrow.BusinessNotificationmessagesThreadsettingrowKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = version;
            } catch (Exception e) {
                throw e;
            } finally {
                traceLogger.end();
            }
        }
        // The branch leaves the field set, so unboxing here never meets null.
        return cachedValue;
    }
}
