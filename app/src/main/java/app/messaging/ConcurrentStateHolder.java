/*
 * Mixes atomic and volatile fields for cross-thread reads, but the AtomicBoolean and AtomicInteger
 * references start null and must be created before use.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrentStateHolder {
    public java.util.Set setOne;

    public AtomicBoolean flagA;
    public AtomicBoolean flagB;

    public AtomicInteger counter;

    public volatile MissedCallHandler missedCallHandler;

    public ElementInfo elementInfo;

    /**
     * Volatile gives visibility only; a read-then-write on these flags is not atomic.
     */
    public volatile boolean flagOne;
    public volatile boolean flagTwo;
    public volatile boolean flagThree;
    public volatile boolean flagFour;
}
