/*
 * Returns true for the marketplace calling switch traced below, memoized per generation in this
 * class's static fields.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class KillSwitchFlags {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // A miss increments generationCounter before opening the trace, so the counter also
        // records evaluations whose begin call throws.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.rtc.marketplace.calling.RtcMarketplaceCallingKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
