/*
 * Process-wide set of twenty-six long counters plus a thread-local section slot and a shared depth
 * counter, all created once in the static initializer. Callers pass one of the counters to add,
 * which updates it atomically. Several threads can therefore add to the same counter at once
 * without losing increments.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Metrics {
    /**
     * Starts at zero; nothing in this class resets it.
     */
    public static final AtomicLong counter01;
    public static final AtomicLong counter02;
    public static final AtomicLong counter03;
    public static final AtomicLong counter04;
    public static final AtomicLong counter05;
    public static final AtomicLong counter06;
    public static final AtomicLong counter07;
    public static final AtomicLong counter08;
    public static final AtomicLong counter09;
    public static final AtomicLong counter10;
    public static final AtomicLong counter11;
    public static final AtomicLong counter12;
    public static final AtomicLong counter13;
    public static final AtomicLong counter14;
    public static final AtomicLong counter15;
    public static final AtomicLong counter16;
    public static final AtomicLong counter17;
    public static final AtomicLong counter18;
    public static final AtomicLong counter19;
    public static final AtomicLong counter20;
    public static final AtomicLong counter21;
    public static final AtomicLong counter22;
    public static final AtomicLong counter23;
    public static final AtomicLong counter24;
    public static final AtomicLong counter25;
    public static final AtomicLong counter26;
    /**
     * Per-thread slot that add reads only while tracingDepth is non-zero.
     */
    public static final ThreadLocal tracingSection;
    /**
     * Shared across threads; while it is zero, add skips the thread-local lookup entirely.
     */
    public static final AtomicInteger tracingDepth;

    static {
        counter01 = new AtomicLong(0L);
        counter02 = new AtomicLong(0L);
        counter03 = new AtomicLong(0L);
        counter04 = new AtomicLong(0L);
        counter05 = new AtomicLong(0L);
        counter06 = new AtomicLong(0L);
        counter07 = new AtomicLong(0L);
        counter08 = new AtomicLong(0L);
        counter09 = new AtomicLong(0L);
        counter10 = new AtomicLong(0L);
        counter11 = new AtomicLong(0L);
        counter12 = new AtomicLong(0L);
        counter13 = new AtomicLong(0L);
        counter14 = new AtomicLong(0L);
        counter15 = new AtomicLong(0L);
        counter16 = new AtomicLong(0L);
        counter17 = new AtomicLong(0L);
        counter18 = new AtomicLong(0L);
        counter19 = new AtomicLong(0L);
        counter20 = new AtomicLong(0L);
        counter21 = new AtomicLong(0L);
        counter22 = new AtomicLong(0L);
        counter23 = new AtomicLong(0L);
        counter24 = new AtomicLong(0L);
        counter25 = new AtomicLong(0L);
        counter26 = new AtomicLong(0L);
        tracingSection = new ThreadLocal<>();
        tracingDepth = new AtomicInteger(0);
    }

    /**
     * Adds delta with addAndGet, so a negative delta decrements and the value wraps like any long
     * past Long.MAX_VALUE. For example, adding 5 and then -2 to a fresh counter leaves 3.
     */
    public static final void add(AtomicLong counter, long delta) {
        // The depth check keeps the common untraced path down to one atomic read before the
        // update.
        if (tracingDepth.get() != 0) {
            tracingSection.get();
        }
        counter.addAndGet(delta);
    }
}
