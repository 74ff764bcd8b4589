package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. isEnabled recomputes only when nothing is cached or
 * killSwitchVersion differs from cachedVersion, counting each recomputation and storing true
 * within a trace section.
 */
public abstract class NotifyBackgroundaccountNotifyKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // Reached on misses only.
            callCounter.getAndIncrement();
            session.begin("messaging.notify.backgroundaccount.notify.NotifyBackgroundaccountNotifyKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                session.end();
            }
        }
        return cachedValue;
    }
}
