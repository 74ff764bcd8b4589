/*
 * Holds three booleans as one value, and equality is a plain field-by-field ==.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagTriple3 extends DataClassSuper {
    public boolean A00;
    public boolean A01;
    public boolean A02;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlagTriple3) && this.A00 == ((FlagTriple3) obj).A00 && this.A01 == ((FlagTriple3) obj).A01 && this.A02 == ((FlagTriple3) obj).A02;
        }
        return true;
    }

    public int hashCode() {
        // Each flag enters in declaration order: A00 starts the hash, A01 is mixed in and A02
        // finishes it, so every flag that equals compares also feeds the hash.
        return BooleanHashHelper.finishBooleanHash(this.A02, BooleanHashHelper.mixBooleanHash(this.A01, BooleanHashHelper.startBooleanHash(this.A00)));
    }

    public FlagTriple3() {
        super(0);
    }
}
