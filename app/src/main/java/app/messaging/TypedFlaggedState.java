/*
 * Holds an int, an IconType and a flag; equals checks the int, then the flag, then the type by
 * reference.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TypedFlaggedState extends DataClassSuper {
    public int A00;
    public IconType A01;
    public boolean A02;

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof TypedFlaggedState) && this.A00 == ((TypedFlaggedState) obj).A00 && this.A02 == ((TypedFlaggedState) obj).A02 && this.A01 == ((TypedFlaggedState) obj).A01);
    }

    public int hashCode() {
        // A00 * 31 seeds the hash, the flag is mixed in next and A01 finishes it.
        return CoroutineErrors.finishHash(this.A01, BooleanHashHelper.mixBooleanHash(this.A02, this.A00 * 31));
    }

    public TypedFlaggedState() {
        super(0);
    }
}
