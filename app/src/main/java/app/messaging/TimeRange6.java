/*
 * Holds a count with a start and an end time, compared field by field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimeRange6 extends DataClassSuper {
    public int count;
    public long endTime;
    public long startTime;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TimeRange6)
                && this.count == ((TimeRange6) obj).count
                && this.startTime == ((TimeRange6) obj).startTime
                && this.endTime == ((TimeRange6) obj).endTime) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves. Example: count 1,
        // startTime 0 and endTime 5 give (1*31+0)*31+5 = 966.
        return ((int) (this.endTime ^ (this.endTime >>> 32)))
                + (((this.count * 31)
                + ((int) (this.startTime ^ (this.startTime >>> 32)))) * 31);
    }

    public TimeRange6() {
        super(0);
    }
}
