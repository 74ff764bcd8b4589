/*
 * Returns a flag cached per seed. When nothing is cached or currentSeed differs, it opens a trace
 * section, bumps callCount and caches the constant true.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class LeadgenXmactasKillSwitch {
    public static Boolean cachedValue = null;
    public static int cachedSeed = -1;

    public static boolean isEnabled(TraceSession3 traceSession, AtomicInteger callCount, int currentSeed) {
        // For example, calls with seeds 5, 5 and 6 recompute twice and raise callCount by 2.
        if (cachedValue == null || cachedSeed != currentSeed) {
            callCount.getAndIncrement();
            traceSession.begin("messaging.leadgen.xmactas.LeadgenXmactasKillSwitch");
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
