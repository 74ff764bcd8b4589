/*
 * Caches one kill switch's enabled state keyed by killSwitchVersion. Only the first call, or a
 * call with a new version, bumps callCounter, opens a trace section and stores true; other calls
 * return the cached value directly.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingMccoreeventsNotifyGroupeventcreationnotificationKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.communitymessaging.mccoreevents.notify.groupeventcreationnotification.CommunitymessagingMccoreeventsNotifyGroupeventcreationnotificationKillSwitch");
            try {
                cachedValue = true;
                cachedVersion = killSwitchVersion;
            } finally {
                // This call is in finally, so the trace section closes even if the body throws.
                session.end();
            }
        }
        // Never null here, because a null cache always takes the branch above and fills it before
        // this unboxing.
        return cachedValue;
    }
}
