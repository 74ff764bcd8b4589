/*
 * Pairs an int index with a long timestamp, both compared by plain primitive equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimedCounter extends DataClassSuper {
    public int index;
    public long timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TimedCounter) {
            TimedCounter other = (TimedCounter) obj;
            return this.timestamp == other.timestamp && this.index == other.index;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The long timestamp is reduced to an int by hashLong, and the index is added; for
        // example, a hashLong result of 100 and an index of 4 give 104.
        return AppointmentEventHelper.hashLong(this.timestamp) + this.index;
    }

    public TimedCounter() {
        super(0);
    }
}
