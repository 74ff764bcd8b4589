/*
 * Groups three strings as one value: equals compares A00, A01 and A02 in order and stops at the
 * first mismatch.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringTriple2 extends DataClassSuper {
    public String A00;
    public String A01;
    public String A02;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringTriple2) && Equality.areEqual(this.A00, ((StringTriple2) obj).A00) && Equality.areEqual(this.A01, ((StringTriple2) obj).A01) && Equality.areEqual(this.A02, ((StringTriple2) obj).A02);
        }
        return true;
    }

    public int hashCode() {
        // The hash is built in field order, seeded from A00, mixed with A01 and finished with A02,
        // so every field that equals checks also feeds the hash.
        return MessagingHelpers2.finishStringHash(this.A02, StringFormatter3.mixStringHash(this.A01, CoroutineErrors.startStringHash(this.A00)));
    }

    public StringTriple2() {
        super(0);
    }
}
