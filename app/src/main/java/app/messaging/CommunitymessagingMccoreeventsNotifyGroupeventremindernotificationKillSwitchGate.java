/*
 * Caches one kill switch's state per version. A miss (nothing cached, or killSwitchVersion not
 * equal to cachedVersion) increments callCounter, stores true and records the version within a
 * trace section; any hit skips all of that.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommunitymessagingMccoreeventsNotifyGroupeventremindernotificationKillSwitchGate {
    public static int cachedVersion = -1;
    public static Boolean cachedValue = null;
    public static boolean isEnabled(
            final TraceSession3 session,
            final AtomicInteger callCounter,
            final int killSwitchVersion
    ) {
        // cachedVersion starts at -1, so the null check is what forces a miss on the first call
        // when a caller passes -1.
        if (cachedValue == null || cachedVersion != killSwitchVersion) {
            callCounter.getAndIncrement();
            session.begin("messaging.communitymessaging.mccoreevents.notify.groupeventremindernotification.CommunitymessagingMccoreeventsNotifyGroupeventremindernotificationKillSwitch");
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
