package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kill-switch gate whose value is cached per config version.
 * The switch always resolves to enabled; each refresh is counted and traced.
 */
public abstract class NoteMenuKillSwitchGate {
    public static Boolean cachedEnabled = null;
    public static int cachedVersion = -1;

    public static boolean isNoteMenuEnabled(TraceSession3 trace,
                                            AtomicInteger openCount,
                                            int currentVersion) {
        // The counter rises once per version change, not once per call: versions 3, 3, 4 give two
        // increments.
        if (cachedEnabled == null || cachedVersion != currentVersion) {
            openCount.getAndIncrement();
            trace.begin("presence.note.menu.NoteMenuKillSwitch");
            try {
                cachedEnabled = true;
                cachedVersion = currentVersion;
            } finally {
                // Runs even if the body throws, keeping trace begin and end paired.
                trace.end();
            }
        }
        return cachedEnabled.booleanValue();
    }
}
