/*
 * Pairs two strings with an int count; equality needs both strings and the count to match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountedStringPair extends DataClassSuper {
    public int A00;
    public String A01;
    public String A02;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CountedStringPair) && Equality.areEqual(this.A01, ((CountedStringPair) obj).A01) && Equality.areEqual(this.A02, ((CountedStringPair) obj).A02) && this.A00 == ((CountedStringPair) obj).A00;
        }
        return true;
    }

    public int hashCode() {
        // The count is added to the string hash unscaled, so with the same strings, counts of 1
        // and 2 give hashes that differ by exactly 1.
        return StringFormatter3.mixStringHash(this.A02, CoroutineErrors.startStringHash(this.A01)) + this.A00;
    }

    public CountedStringPair() {
        super(0);
    }
}
