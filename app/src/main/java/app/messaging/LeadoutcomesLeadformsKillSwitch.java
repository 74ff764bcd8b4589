/*
 * Keeps one cached boolean together with the seed it was computed for. A seed mismatch or an empty
 * cache reruns the traced computation, which yields true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class LeadoutcomesLeadformsKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        // The first call always recomputes, because cachedValue starts as null and cachedSeed
        // starts at -1.
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.leadoutcomes.leadforms.LeadoutcomesLeadformsKillSwitch");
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
