/*
 * Holds two mutable strings; equality compares second, then first, through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairRecordE extends DataClassSuper {
    public String first;
    public String second;

    public StringPairRecordE() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringPairRecordE && Preconditions2.areEqual(this.second, ((StringPairRecordE) array).second) && Preconditions2.areEqual(this.first, ((StringPairRecordE) array).first);
    }

    @Override
    public int hashCode() {
        // Second's hashString value becomes the seed that hashWithSeed combines with first, so
        // both fields count.
        return MessagingHelpers2.hashWithSeed(this.first, CoroutineUtils.hashString(this.second));
    }
}
