/*
 * Holds two mutable strings; equality compares first, then second, through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairRecordH extends DataClassSuper {
    public String first;
    public String second;

    public StringPairRecordH() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringPairRecordH && Preconditions2.areEqual(this.first, ((StringPairRecordH) array).first) && Preconditions2.areEqual(this.second, ((StringPairRecordH) array).second);
    }

    @Override
    public int hashCode() {
        // First's hashString value becomes the seed that hashWithSeed folds second into, so both
        // fields shape the result.
        return MessagingHelpers2.hashWithSeed(this.second, CoroutineUtils.hashString(this.first));
    }
}
