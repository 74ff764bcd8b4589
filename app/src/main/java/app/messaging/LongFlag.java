/*
 * Pairs a long with a boolean flag, and compares both (and a compiled term that always holds).
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongFlag extends DataClassSuper {
    public long A00;
    public boolean A01;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Between the longs and the flags stands Preconditions2.matchesDefaults(), a compiled
            // term that holds for every pair.
            return (obj instanceof LongFlag) && this.A00 == ((LongFlag) obj).A00 && Preconditions2.matchesDefaults() && this.A01 == ((LongFlag) obj).A01;
        }
        return true;
    }

    public int hashCode() {
        return BooleanHashHelper.finishBooleanHash(this.A01, LongHashes.hashOf(this.A00) * 31);
    }

    public LongFlag() {
        super(0);
    }
}
