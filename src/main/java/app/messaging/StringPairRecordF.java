/*
 * Holds two mutable strings; equality compares first, then second, through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairRecordF extends DataClassSuper {
    public String first;
    public String second;

    public StringPairRecordF() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringPairRecordF && Preconditions2.areEqual(this.first, ((StringPairRecordF) array).first) && Preconditions2.areEqual(this.second, ((StringPairRecordF) array).second);
    }

    @Override
    public int hashCode() {
        // First's hashString value seeds the hash, and hashWithSeed then folds second in, so both
        // fields count.
        return MessagingHelpers2.hashWithSeed(this.second, CoroutineUtils.hashString(this.first));
    }
}
