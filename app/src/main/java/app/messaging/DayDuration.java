/*
 * Wraps a duration in milliseconds and provides a shared DEFAULT instance whose duration is one
 * day.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class DayDuration extends DataClassSuper {

    public static final DayDuration DEFAULT;

    public long durationMs;

    static {
        DayDuration duration = new DayDuration();
        // 86,400,000 ms is 24 * 60 * 60 * 1000, which is 24 hours.
        duration.durationMs = 86400000L;
        // store fence so the field write is visible before the instance is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayDuration)) {
            return false;
        }
        DayDuration o = (DayDuration) other;
        // Two instances are equal only when their millisecond counts match exactly.
        // ProviderFactory.hashLong derives the hash from that same single field.
        if (this.durationMs == o.durationMs) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ProviderFactory.hashLong(this.durationMs);
    }

    public DayDuration() {
        super(0);
    }
}
