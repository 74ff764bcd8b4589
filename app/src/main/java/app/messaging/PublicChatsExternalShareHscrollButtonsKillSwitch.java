/*
 * Keeps an always-true answer for the external share buttons switch, reusing it until the caller
 * supplies a different generation, at which point it re-derives it under a trace and increments
 * the counter.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PublicChatsExternalShareHscrollButtonsKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.publicchats.externalsharehscrollbuttons.PublicchatsExternalsharehscrollbuttonsKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        // Unboxes the local copy, which is non-null on every path that reaches here.
        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
