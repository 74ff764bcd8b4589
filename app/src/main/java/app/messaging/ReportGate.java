/*
 * Caches a constant true for the in-thread-settings report switch; the trace section is recorded
 * under the label below rather than the class name.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReportGate {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // Recomputes when nothing is cached or the generation changed, incrementing
        // generationCounter once per recomputation.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.integrity.frx.reportinthreadsettings.IntegrityFrxReportinthreadsettingsKillSwitch");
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
