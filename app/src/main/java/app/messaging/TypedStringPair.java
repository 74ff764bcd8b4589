/*
 * Pairs two strings with an OutcomeType; the strings are compared with Equality.areEqual and the
 * type by reference with ==.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TypedStringPair extends DataClassSuper {
    public OutcomeType A00;
    public String A01;
    public String A02;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TypedStringPair) && Equality.areEqual(this.A01, ((TypedStringPair) obj).A01) && Equality.areEqual(this.A02, ((TypedStringPair) obj).A02) && this.A00 == ((TypedStringPair) obj).A00;
        }
        return true;
    }

    public int hashCode() {
        // A01 seeds the hash and A02 is mixed in; the type's hash is then added as a plain final
        // term.
        return StringFormatter3.mixStringHash(this.A02, CoroutineErrors.startStringHash(this.A01)) + StringFormatter3.hashOrZero(this.A00);
    }

    public TypedStringPair() {
        super(0);
    }
}
