/*
 * Caches the keychangealert jewel flag against an int key. It recomputes only when the cache is
 * empty or the key differs from lastKey. Each recompute bumps the caller's counter once and is
 * wrapped in a trace section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class InboxJewelKeychangealertKillSwitch {
    public static int lastKey = -1;

    public static Boolean enabled;

    public static boolean isKeychangealertJewelEnabled(TraceSession3 traceSession3, AtomicInteger atomicInt, int key) {
        Boolean bool = enabled;
        // lastKey starts at -1, but a null enabled still forces the first recompute, even when key
        // is -1.
        if (bool == null || lastKey != key) {
            atomicInt.getAndIncrement();
            traceSession3.beginSection("messaging.inbox.jewel.keychangealert.InboxJewelKeychangealertKillSwitch");
            try {
                enabled = true;
                lastKey = key;
            } finally {
                traceSession3.endSection();
            }
        }
        return enabled;
    }
}
