/*
 * Holds two ints and an IconType, all compared directly with ==, the type by reference.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPairWithType extends DataClassSuper {
    public int A00;
    public int A01;
    public IconType A02;

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof IntPairWithType) && this.A00 == ((IntPairWithType) obj).A00 && this.A01 == ((IntPairWithType) obj).A01 && this.A02 == ((IntPairWithType) obj).A02);
    }

    public int hashCode() {
        // The ints combine as (A01 * 31 + A00) * 31 before A02 is folded in; for A00 = 1 and A01 =
        // 2 that gives 63 * 31 = 1953.
        return CoroutineErrors.finishHash(this.A02, ((this.A01 * 31) + this.A00) * 31);
    }

    public IntPairWithType() {
        super(0);
    }
}
