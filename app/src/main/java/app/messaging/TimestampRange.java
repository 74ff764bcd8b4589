/*
 * Holds a key and four timestamps. equals checks maxTime, windowStart, minTime, key and windowEnd
 * in that order, and hashCode follows the same order rather than the declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimestampRange extends DataClassSuper {
    public String key;

    public long windowStart;
    public long maxTime;
    public long minTime;
    public long windowEnd;

    public TimestampRange() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimestampRange)) return false;
        TimestampRange timestampRange = (TimestampRange) other;
        if (this.maxTime != timestampRange.maxTime) return false;
        if (this.windowStart != timestampRange.windowStart) return false;
        if (this.minTime != timestampRange.minTime) return false;
        if (!EqualityHelper.areEqual(this.key, timestampRange.key)) return false;
        return this.windowEnd == timestampRange.windowEnd;
    }

    @Override
    public int hashCode() {
        // maxTime seeds the hash: its high and low 32 bits are xored, cast to int and multiplied
        // by 31, so maxTime 3 starts the result at 93.
        int result = (int) (this.maxTime ^ (this.maxTime >>> 32)) * 31;
        result = StringFormatter3.combineLongHash(this.windowStart, result);
        result = StringFormatter3.combineLongHash(this.minTime, result);
        result = StringFormatter3.combineStringHash(this.key, result);
        // windowEnd is folded the same way and added without a multiply.
        result = result + (int) (this.windowEnd ^ (this.windowEnd >>> 32));
        return result;
    }
}
