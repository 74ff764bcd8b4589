package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kill-switch gate whose value is cached per config version.
 * The switch always resolves to enabled; each refresh is counted and traced.
 */
public abstract class RtcOmmissedcallKillSwitchGate {
    public static Boolean cachedEnabled = null;
    public static int cachedVersion = -1;

    public static boolean isRtcOmmissedcallEnabled(TraceSession3 trace,
                                                   AtomicInteger openCount,
                                                   int currentVersion) {
        // Refreshes only on the first call or when the version changes; repeat calls with the same
        // version skip the counter and the trace.
        if (cachedEnabled == null || cachedVersion != currentVersion) {
            openCount.getAndIncrement();
            trace.begin("messaging.rtc.ommissedcall.RtcOmmissedcallKillSwitch");
            // The finally block keeps trace begin and end paired.
            try {
                cachedEnabled = true;
                cachedVersion = currentVersion;
            } finally {
                trace.end();
            }
        }
        return cachedEnabled.booleanValue();
    }
}
