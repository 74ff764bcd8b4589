/*
 * Answers true for the platform-report switch, keeping the value in static fields and re-deriving
 * it inside a trace when the generation argument differs from the stored one.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IntegrityFrxPlatformReportKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.integrity.frx.platformreport.IntegrityFrxPlatformreportKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                // Always paired with the begin call above, even when the evaluation throws.
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
