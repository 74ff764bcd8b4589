package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Timestamp state. The no-argument constructor sets the clock function to
 * UptimeMillisSource.INSTANCE, counter and last to -1, and a fresh lock, then does a volatile
 * write.
 */
public final class TimestampState2 {
    public Function0 function;

    public AtomicLong counter;

    public Object lock;
    public long last;

    public TimestampState2() {
        UptimeMillisSource uptimeMillisSource = UptimeMillisSource.INSTANCE;
        this.function = uptimeMillisSource;
        this.counter = new AtomicLong(-1L);
        this.lock = CollectionFactory.createLock();
        this.last = -1L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * This constructor leaves function, counter and lock null and last at 0.
     */
    public TimestampState2(int i) {
    }
}
