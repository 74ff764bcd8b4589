/*
 * Holds a count, an index and a timestamp, which are compared and hashed as one value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedStamp extends DataClassSuper {
    public int count;
    public int index;
    public long timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // timestamp, a long, is checked first, then the two ints.
            return (obj instanceof CountedStamp) && this.timestamp == ((CountedStamp) obj).timestamp && this.count == ((CountedStamp) obj).count && this.index == ((CountedStamp) obj).index;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.longHash(this.timestamp);
        // The timestamp's hash is the base: a base of 10, count 2 and index 3 give (10+2)*31+3 =
        // 375, and int overflow wraps silently.
        return ((result + this.count) * 31) + this.index;
    }

    public CountedStamp() {
        super(0);
    }
}
