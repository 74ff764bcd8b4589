/*
 * Holds two mutable strings; equality checks first, then second, through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairRecordG extends DataClassSuper {
    public String first;
    public String second;

    public StringPairRecordG() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringPairRecordG && Preconditions2.areEqual(this.first, ((StringPairRecordG) array).first) && Preconditions2.areEqual(this.second, ((StringPairRecordG) array).second);
    }

    @Override
    public int hashCode() {
        // First is hashed, second is folded in through seededHash, then
        // BooleanHashHelper.defaultHash is added; that call takes no arguments, so its term never
        // depends on either field.
        return StringFormatter3.seededHash(this.second, CoroutineUtils.hashString(this.first)) + BooleanHashHelper.defaultHash();
    }
}
