/*
 * Caches whether the friending jewel is enabled, keyed by an int. It recomputes only on the first
 * call or when the key changes. Each recompute adds one to the counter passed in and runs inside a
 * trace section.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FriendingJewelKillSwitch {

    public static Boolean enabled;
    public static int lastKey = -1;

    public static boolean isFriendingJewelEnabled(TraceSession3 trace, AtomicInteger atomicInt, int key) {
        Boolean bool = enabled;
        // Example: a first call with key 5 recomputes and the counter goes to 1. A second call
        // with 5 skips this block. A call with 7 recomputes and the counter goes to 2.
        if (bool == null || lastKey != key) {
            atomicInt.getAndIncrement();
            trace.beginSection("messaging.friending.jewel.FriendingJewelKillSwitch");
            try {
                enabled = true;
                lastKey = key;
            } finally {
                trace.endSection();
            }
        }
        return enabled;
    }
}
