/*
 * Caches a flag per seed. When nothing is cached or currentSeed differs, the recompute is traced,
 * bumps callCount and stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RtcIncallNotificationFeatureKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        // For example, seeds 1, 2, 2 trigger two recomputes and raise callCount by 2.
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.rtc.incall.notification.feature.RtcIncallNotificationFeatureKillSwitch");
            try {
                boolean killSwitchEnabled = true;
                cachedValue = killSwitchEnabled;
                cachedSeed = currentSeed;
            } finally {
                traceSession.end();
            }
        }
        return cachedValue.booleanValue();
    }
}
