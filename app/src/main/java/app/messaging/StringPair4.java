/*
 * Immutable value holding two non-null strings, with equality and hashing over both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class StringPair4 extends DataClassSuper {
    public final String firstValue;
    public final String secondValue;

    @NeverInline
    public StringPair4(String str, String str2) {
        super(0);
        // Nulls are rejected up front, so equals and hashCode never meet a null field.
        RuntimeChecks.checkParameterNotNull(str, 0);
        RuntimeChecks.checkParameterNotNull(str2, 1);
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringPair4) {
                StringPair4 other = (StringPair4) obj;
                if (RuntimeChecks.areEqual(this.firstValue, other.firstValue) && RuntimeChecks.areEqual(this.secondValue, other.secondValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the first plus the second, matching equals; for
        // ("a", "b") that is 97 * 31 + 98 = 3105.
        return (this.firstValue.hashCode() * 31) + this.secondValue.hashCode();
    }
}
