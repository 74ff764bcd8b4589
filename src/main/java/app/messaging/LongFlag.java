/*
 * Pairs a long with a boolean flag, and compares both plus one extra check.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongFlag extends DataClassSuper {
    public long A00;
    public boolean A01;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // After the longs match, equality also needs Equality.equalityGuard() to return true
            // before the flags are compared; if it returns false, even identical field values
            // count as unequal.
            return (obj instanceof LongFlag) && this.A00 == ((LongFlag) obj).A00 && Equality.equalityGuard() && this.A01 == ((LongFlag) obj).A01;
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
