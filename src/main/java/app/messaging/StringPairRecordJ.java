/*
 * Holds two mutable strings; equality needs first and second to match through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairRecordJ extends DataClassSuper {
    public String first;
    public String second;

    public StringPairRecordJ() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringPairRecordJ && Preconditions2.areEqual(this.first, ((StringPairRecordJ) array).first) && Preconditions2.areEqual(this.second, ((StringPairRecordJ) array).second);
    }

    @Override
    public int hashCode() {
        // Combines with the 31 multiplier: first's hash, or zero from hashCodeOrZero, times 31,
        // plus second's safeHash value.
        return MiscUtils.hashCodeOrZero(this.first) * 31 + MessagingHelpers2.safeHash(this.second);
    }
}
