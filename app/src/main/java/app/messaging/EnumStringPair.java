/*
 * Pairs a MessageKind with a string; equals checks the string first and then compares the kind by
 * reference with ==.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EnumStringPair extends DataClassSuper {
    public MessageKind A00;
    public String A01;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EnumStringPair) && Equality.areEqual(this.A01, ((EnumStringPair) obj).A01) && this.A00 == ((EnumStringPair) obj).A00;
        }
        return true;
    }

    public int hashCode() {
        // The string's hash and the kind's hash are simply added, with no multiplier separating
        // the two terms.
        return CoroutineErrors.startStringHash(this.A01) + StringFormatter3.hashOrZero(this.A00);
    }

    public EnumStringPair() {
        super(0);
    }
}
