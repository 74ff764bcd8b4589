/*
 * Holds two mutable strings; equality checks first, then second, through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairRecordA extends DataClassSuper {
    public String first;
    public String second;

    public StringPairRecordA() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringPairRecordA && Preconditions2.areEqual(this.first, ((StringPairRecordA) array).first) && Preconditions2.areEqual(this.second, ((StringPairRecordA) array).second);
    }

    @Override
    public int hashCode() {
        // The hash of first becomes the seed that hashWithSeed folds second into, so both fields
        // feed the result.
        return MessagingHelpers2.hashWithSeed(this.second, CoroutineUtils.hashString(this.first));
    }
}
