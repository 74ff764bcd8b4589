/*
 * Attaches a boolean flag to a MessageThreadInfo; two instances are equal only when the info
 * objects are equal and the flags match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlaggedValue2 extends DataClassSuper {
    public MessageThreadInfo A00;
    public boolean A01;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlaggedValue2) && Equality.areEqual(this.A00, ((FlaggedValue2) obj).A00) && this.A01 == ((FlaggedValue2) obj).A01;
        }
        return true;
    }

    public int hashCode() {
        // The info object seeds the hash and the flag is folded in last, so A01 must not be
        // toggled while the object is used as a hash key.
        return BooleanHashHelper.finishBooleanHash(this.A01, CoroutineErrors.startHash(this.A00));
    }

    public FlaggedValue2() {
        super(0);
    }
}
