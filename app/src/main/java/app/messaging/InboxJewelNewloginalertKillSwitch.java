/*
 * Caches the newloginalert jewel flag against an int key. It recomputes only on the first call or
 * on a new key. Each recompute bumps the given counter and is wrapped in a trace section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class InboxJewelNewloginalertKillSwitch {

    public static Boolean enabled;
    public static int lastKey = -1;

    public static boolean isNewloginalertJewelEnabled(TraceSession3 traceSession, AtomicInteger atomicInt, int key) {
        Boolean bool = enabled;
        if (bool == null || lastKey != key) {
            atomicInt.getAndIncrement();
            traceSession.beginSection("messaging.inbox.jewel.newloginalert.InboxJewelNewloginalertKillSwitch");
            try {
                // The recompute path always stores true, so after it the method returns true.
                enabled = true;
                lastKey = key;
            } finally {
                traceSession.endSection();
            }
        }
        return enabled;
    }
}
