/*
 * Caches an always-true flag for the unarchive menu item, re-deriving it under a trace only on the
 * first call or when the generation argument differs from the stored one.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadListThreadItemMenuFoldersUnarchiveMenuItemKillSwitch {
    public static int lastGeneration = -1;
    public static Boolean cachedEnabled;

    public static boolean isEnabled(TraceSession traceSession, AtomicInteger generationCounter, int currentGeneration) {
        Boolean enabled = cachedEnabled;
        if (enabled == null || lastGeneration != currentGeneration) {
            generationCounter.getAndIncrement();
            traceSession.begin("messaging.threadlist.threaditemmenu.folders.unarchivemenuitem.ThreadlistThreaditemmenuFoldersUnarchivemenuitemKillSwitch");
            try {
                enabled = Boolean.TRUE;
                cachedEnabled = enabled;
                lastGeneration = currentGeneration;
            } finally {
                traceSession.end();
            }
        }

        // Because the value is always TRUE, this method returns true on every call that does not
        // throw.
        if ((boolean)(Boolean) enabled) return true;
        else return false;

    }
}
