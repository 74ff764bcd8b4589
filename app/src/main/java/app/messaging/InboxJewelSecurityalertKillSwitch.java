/*
 * Caches the securityalert jewel flag against an int key. It recomputes only on the first call or
 * on a key change. Each recompute bumps the given counter and is wrapped in a trace section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class InboxJewelSecurityalertKillSwitch {

    public static Boolean enabled;
    public static int lastKey = -1;

    public static boolean isSecurityalertJewelEnabled(TraceSession3 traceSession, AtomicInteger atomicInt, int key) {
        Boolean bool = enabled;
        // Repeated calls with the same key return the cached value and leave the counter
        // unchanged.
        if (bool == null || lastKey != key) {
            atomicInt.getAndIncrement();
            traceSession.beginSection("messaging.inbox.jewel.securityalert.InboxJewelSecurityalertKillSwitch");
            try {
                enabled = true;
                lastKey = key;
            } finally {
                traceSession.endSection();
            }
        }
        return enabled;
    }
}
