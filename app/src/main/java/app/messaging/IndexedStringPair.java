/*
 * Pairs two strings with an int, and compares the strings first and the int last.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IndexedStringPair extends DataClassSuper {
    public int A00;
    public String A01;
    public String A02;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IndexedStringPair) && Equality.areEqual(this.A02, ((IndexedStringPair) obj).A02) && Equality.areEqual(this.A01, ((IndexedStringPair) obj).A01) && this.A00 == ((IndexedStringPair) obj).A00;
        }
        return true;
    }

    public int hashCode() {
        // The two string terms are added, then the sum is scaled by 31 and A00 is added; for
        // string terms summing to 10 and A00 = 4 the hash is 10 * 31 + 4 = 314.
        return (CoroutineErrors.startStringHash(this.A02) + MiscUtils.hashCodeOrZero(this.A01)) * 31 + this.A00;
    }

    public IndexedStringPair() {
        super(0);
    }
}
