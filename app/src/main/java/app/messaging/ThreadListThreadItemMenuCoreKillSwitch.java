/*
 * Reports the thread item menu core switch as on, storing the answer and its generation in static
 * fields that all callers share.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadListThreadItemMenuCoreKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.threadlist.threaditemmenu.core.ThreadlistThreaditemmenuCoreKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                // Written last so lastGeneration matches the value just cached; the next call with
                // the same generation skips the trace entirely.
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
