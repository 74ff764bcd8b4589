/*
 * Answers true for the thread delete menu item switch, caching the result statically and
 * reevaluating it inside a trace when nothing is cached or the generation changes.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadDeleteThreadSettingsMenuItemKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.threaddelete.threadsettingsmenuitem.ThreaddeleteThreadsettingsmenuitemKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                // Closes the section opened by begin on both normal and exceptional exit.
                traceSession.end();
            }
        }

        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
