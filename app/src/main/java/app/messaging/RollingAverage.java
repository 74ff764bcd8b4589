package app.messaging;

import com.google.common.collect.EvictingQueue;

import redex.$StoreFenceHelper;

/**
 * Keeps a rolling average over a bounded sample queue. The default constructor sets a 2000 ms
 * window and a queue of capacity 10, which drops its oldest sample when full.
 */
public final class RollingAverage {
    public double average;
    public long windowMillis;
    public EvictingQueue samples;

    public RollingAverage() {
        this.windowMillis = 2000L;
        this.samples = EvictingQueue.create(10);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves the window at 0 and samples null; callers such as QueueHolder3 must fill both.
     */
    public RollingAverage(int i) {
    }
}
