/*
 * Caches a true value for marketplace thread settings per caller-supplied generation, counting and
 * tracing each fresh evaluation.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class MarketplaceThreadSettingsKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // The local copy of cachedEnabled is what gets returned, so a write to the static field
        // after this read does not change this call's answer.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.marketplace.threadsettings.MarketplaceThreadsettingsKillSwitch");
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
