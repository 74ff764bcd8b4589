/*
 * Caches this switch's boolean per session id; its evaluation always stores true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RtcMeetupsKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSessionId = -1;

    // The cached value is re-evaluated whenever the session id changes.
    public static boolean getValue(TraceSession3 traceLogger, AtomicInteger startedOperations, int sessionId) {
        // The first call always evaluates because cachedValue starts null, whatever the session
        // id.
        if (cachedValue == null || cachedSessionId != sessionId) {
            startedOperations.getAndIncrement();
            traceLogger.beginSection("messaging.rtc.meetups.speakeasy.broadcastflow.RtcMeetupsSpeakeasyBroadcastflowKillSwitch");
            try {
                cachedValue = true;
                cachedSessionId = sessionId;
            } finally {
                // endSection in finally matches the beginSection above on every exit.
                traceLogger.endSection();
            }
        }
        return cachedValue.booleanValue();
    }
}
