package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class DualLockCounter {

    public AtomicInteger counter;
    public Provider4 primaryLock;
    public Provider4 secondaryLock;

    /**
     * Static and volatile: one flag shared by all instances, visible across threads.
     */
    public static volatile boolean initialized;
}
