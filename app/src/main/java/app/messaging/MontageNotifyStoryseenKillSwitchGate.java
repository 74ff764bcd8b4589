package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's enabled state per killSwitchVersion. A miss is counted, traced and
 * always stores true, and hits skip the session and the counter.
 */
public abstract class MontageNotifyStoryseenKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.montage.notify.storyseen.MontageNotifyStoryseenKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                // In finally, so end pairs with begin even if the body throws.
                session.end();
            }
        }
        return cachedValue;
    }
}
