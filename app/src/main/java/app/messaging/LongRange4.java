/*
 * Finds the smallest and largest value in a list of positive longs and keeps them as a min/max
 * pair with value equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class LongRange4 extends DataClassSuper {
    public long minValue;
    public long maxValue;

    // Returns null unless the list has exactly expectedSize entries, all positive.
    public static final LongRange4 fromValues(List values, int expectedSize) {
        // expectedSize is checked first, so a zero or negative size returns null without touching
        // values. A size mismatch also returns null, so the loop always sees at least one element
        // and min never stays at Long.MAX_VALUE.
        if (expectedSize <= 0 || values.size() != expectedSize) {
            return null;
        }
        Iterator iterator = values.iterator();
        long min = Long.MAX_VALUE;
        // Starting max at 0 is enough because every accepted value is above 0.
        long max = 0L;
        while (iterator.hasNext()) {
            long longValue = RuntimeHelpers.nextLong(iterator);
            if (longValue <= 0L) {
                return null;
            }
            // Example: [5, 2, 9] with expectedSize 3 gives min 2 and max 9, while [5, 0, 9]
            // returns null at the 0.
            min = Math.min(min, longValue);
            max = Math.max(max, longValue);
        }
        LongRange4 range = new LongRange4();
        range.minValue = min;
        range.maxValue = max;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return range;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongRange4)) return false;
        LongRange4 that = (LongRange4) other;
        return this.minValue == that.minValue
            && this.maxValue == that.maxValue;
    }

    @Override
    public int hashCode() {
        int hash = StringFormatter3.longHash(this.minValue);
        return StringFormatter3.finishLong(this.maxValue, hash);
    }

    /**
     * Leaves both bounds at 0; fromValues is the path that fills them.
     */
    public LongRange4() {
        super(0);
    }

}
