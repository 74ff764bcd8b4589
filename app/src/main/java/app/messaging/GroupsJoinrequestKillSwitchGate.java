package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caches one kill switch's state per version. The first call, or any call with a different
 * killSwitchVersion, counts a miss and stores true inside a trace section; other calls return the
 * cache.
 */
public abstract class GroupsJoinrequestKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.groups.joinrequest.GroupsJoinrequestKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                // end runs in finally, so the section closes even if the body throws.
                session.end();
            }
        }
        return cachedValue;
    }
}
