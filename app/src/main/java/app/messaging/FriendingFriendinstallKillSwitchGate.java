package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's enabled state per version. Only the first call, or one with a new
 * killSwitchVersion, counts a miss, opens a trace section and stores true; later calls reuse it.
 */
public abstract class FriendingFriendinstallKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.friending.friendinstall.FriendingFriendinstallKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                // In finally, so begin and end always pair up.
                session.end();
            }
        }
        return cachedValue;
    }
}
