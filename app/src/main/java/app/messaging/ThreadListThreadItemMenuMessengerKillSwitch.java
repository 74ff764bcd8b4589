/*
 * Returns true for the messenger thread item menu switch, memoized in static fields and refreshed
 * inside a trace whenever the caller passes a new generation.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadListThreadItemMenuMessengerKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        // The stored generation starts at -1 with no cached value, so the first call always
        // evaluates whatever generation it passes.
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.threadlist.threaditemmenu.messenger.ThreadlistThreaditemmenuMessengerKillSwitch");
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
