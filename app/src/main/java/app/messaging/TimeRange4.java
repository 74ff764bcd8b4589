/*
 * Immutable triple of longs compared field by field and hashed in the order start, end, duration.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimeRange4 extends DataClassSuper {
    public final long start;
    public final long end;
    public final long duration;

    /**
     * Values are stored unchecked, so nothing here enforces end >= start or duration == end -
     * start.
     */
    public TimeRange4(long start, long end, long duration) {
        super(0);
        this.start = start;
        this.end = end;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimeRange4)) return false;

        TimeRange4 other = (TimeRange4) obj;
        return this.start == other.start &&
                this.end == other.end &&
                this.duration == other.duration;
    }

    @Override
    public int hashCode() {
        // start seeds the hash, end is mixed into it, and duration is mixed into that, so all
        // three positions stay distinct.
        int startHash = StringFormatter3.hashLong(this.start);
        int endHash = StringFormatter3.mixLong(this.end, startHash);
        return StringFormatter3.mixLongHash(this.duration, endHash);
    }
}
