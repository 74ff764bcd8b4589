/*
 * Defines millisecond constants for one and ten minutes and checks whether two thread infos were
 * updated close together in time.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

/**
 * Timing constants and a helper for comparing update times.
 */
public abstract class SyncTiming {

    public static final long TEN_MINUTES_MS;
    public static final long ONE_MINUTE_MS;

    static {
        TEN_MINUTES_MS = TimeUnit.MILLISECONDS.convert(10L, TimeUnit.MINUTES);
        ONE_MINUTE_MS = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.MINUTES);
    }

    /**
     * Returns true if two thread states were updated within 1 minute of each other.
     */
    public static final boolean isWithinOneMinute(
            MessageThreadInfo state1,
            MessageThreadInfo state2) {

        Preconditions2.checkNotNullAt(state1, 0);
        Preconditions2.checkNotNullAt(state2, 1);

        // The bound is inclusive, so times exactly 60000 ms apart return true; abs makes the
        // argument order irrelevant.
        return Math.abs(state1.getUpdatedTime() - state2.getUpdatedTime()) <= ONE_MINUTE_MS;
    }
}
