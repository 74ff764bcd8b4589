/*
 * Mutable pair of ints and a flag with a shared empty value where both ints are -1 and the flag is
 * false. Equality compares all three fields, and the hash is a base-31 combination of them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class IntSpan extends DataClassSuper {
    public static final IntSpan empty;
    public boolean flag;
    public int start;
    public int end;

    static {
        IntSpan span = new IntSpan();
        span.start = -1;
        span.end = -1;
        span.flag = false;
        // The volatile write orders the field stores before empty becomes visible.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        empty = span;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IntSpan)) return false;
        IntSpan other = (IntSpan) obj;
        return this.start == other.start &&
                this.end == other.end &&
                this.flag == other.flag;
    }

    @Override
    public int hashCode() {
        // For the empty value this is (-1 * 31 + -1) * 31 = -992, which is the seed the flag is
        // then folded into.
        int hash = (this.start * 31 + this.end) * 31;
        return BooleanHashHelper.hashBooleanInto(this.flag, hash);
    }

    public IntSpan() {
        super(0);
    }
}
