/*
 * Holds a start and end long pair compared by exact primitive equality. The hash is built from
 * both values in start-then-end order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongRange2 extends DataClassSuper {
    public long start;
    public long end;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LongRange2)) return false;
        LongRange2 other = (LongRange2) obj;
        long defaultValue = LongDefaults.DEFAULT;
        // This is a primitive comparison, so no null handling is needed. No ordering between start
        // and end is checked, so a start greater than end is still a valid, comparable instance.
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public int hashCode() {
        long defaultValue = LongDefaults.DEFAULT;
        int result = StringFormatter3.longHash(this.start);
        return StringFormatter3.combineLongHash(this.end, result);
    }

    public LongRange2() {
        super(0);
    }
}
