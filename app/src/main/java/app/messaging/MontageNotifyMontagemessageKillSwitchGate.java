package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. The first call, or one with a changed
 * killSwitchVersion, increments callCounter and stores true inside a begin/end trace section;
 * other calls return the cached value.
 */
public abstract class MontageNotifyMontagemessageKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            // For example, calls with versions 1, 1 and 2 raise the counter twice.
            callCounter.getAndIncrement();
            session.begin("messaging.montage.notify.montagemessage.MontageNotifyMontagemessageKillSwitch");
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
