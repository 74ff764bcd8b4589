/*
 * Bundles a CreationState, a BotFormState and a ProfileCard3 into one value whose equality and
 * hash cover all three parts.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreePartState extends DataClassSuper {
    public CreationState A00;
    public BotFormState A01;
    public ProfileCard3 A02;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ThreePartState) && Equality.areEqual(this.A00, ((ThreePartState) obj).A00) && Equality.areEqual(this.A01, ((ThreePartState) obj).A01) && Equality.areEqual(this.A02, ((ThreePartState) obj).A02);
        }
        return true;
    }

    public int hashCode() {
        // Hashing runs in field order: A00 seeds it, A01 is mixed in and A02 finishes it.
        return CoroutineErrors.finishHash(this.A02, StringFormatter3.mixHash(this.A01, CoroutineErrors.startHash(this.A00)));
    }

    public ThreePartState() {
        super(0);
    }
}
