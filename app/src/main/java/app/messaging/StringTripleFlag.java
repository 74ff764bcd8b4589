/*
 * Holds three strings and a flag; equals checks A00 and A01, then the flag, and A02 last.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringTripleFlag extends DataClassSuper {
    public String A00;
    public String A01;
    public String A02;
    public boolean A03;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringTripleFlag) && Equality.areEqual(this.A00, ((StringTripleFlag) obj).A00) && Equality.areEqual(this.A01, ((StringTripleFlag) obj).A01) && this.A03 == ((StringTripleFlag) obj).A03 && Equality.areEqual(this.A02, ((StringTripleFlag) obj).A02);
        }
        return true;
    }

    public int hashCode() {
        // A00 seeds the hash, A01 and then the flag are mixed in, and A02's hash is added unscaled
        // at the end, so all four compared fields contribute.
        return BooleanHashHelper.mixBooleanHash(this.A03, StringFormatter3.mixStringHash(this.A01, CoroutineErrors.startStringHash(this.A00))) + MiscUtils.hashCodeOrZero(this.A02);
    }

    public StringTripleFlag() {
        super(0);
    }
}
