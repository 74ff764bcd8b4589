/*
 * Holds two mutable strings; equality compares first, then second, through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairRecordI extends DataClassSuper {
    public String first;
    public String second;

    public StringPairRecordI() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringPairRecordI && Preconditions2.areEqual(this.first, ((StringPairRecordI) array).first) && Preconditions2.areEqual(this.second, ((StringPairRecordI) array).second);
    }

    @Override
    public int hashCode() {
        // HashString of first seeds the hash, and hashWithSeed then combines second with it,
        // covering both compared fields.
        return MessagingHelpers2.hashWithSeed(this.second, CoroutineUtils.hashString(this.first));
    }
}
