/*
 * Describes a time range with an index and an active flag. equals checks index first, then start,
 * end, active and lastUpdated, and hashCode follows that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TimeRange3 extends DataClassSuper {
    public long startTime;
    public long endTime;

    public long lastUpdated;
    public int index;

    public boolean isActive;

    public TimeRange3() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeRange3)) return false;
        TimeRange3 timeRange3 = (TimeRange3) other;
        if (this.index != timeRange3.index) return false;
        if (this.startTime != timeRange3.startTime) return false;
        if (this.endTime != timeRange3.endTime) return false;
        if (this.isActive != timeRange3.isActive) return false;
        return this.lastUpdated == timeRange3.lastUpdated;
    }

    @Override
    public int hashCode() {
        // index alone seeds the hash; index 2 starts the result at 62.
        int result = this.index * 31;
        result = StringFormatter3.combineLongHash(this.startTime, result);
        result = StringFormatter3.combineLongHash(this.endTime, result);
        result = BooleanHashHelper.mixBooleanHash(this.isActive, result);
        // Folds the high 32 bits of lastUpdated into its low bits with xor, as Long.hashCode does,
        // and adds the result without a multiply; lastUpdated 1 adds 1.
        result = result + (int) (this.lastUpdated ^ (this.lastUpdated >>> 32));
        return result;
    }
}
