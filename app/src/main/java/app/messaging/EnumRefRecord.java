/*
 * Pairs an EnumTypeA with a LongStringRecord; equality needs second equal through areEqual and the
 * same first by ==.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class EnumRefRecord extends DataClassSuper {
    public EnumTypeA first;
    public LongStringRecord second;

    public EnumRefRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof EnumRefRecord && Preconditions2.areEqual(this.second, ((EnumRefRecord) array).second) && this.first == ((EnumRefRecord) array).first;
    }

    @Override
    public int hashCode() {
        // Second's hash from hashObject is combined with first by combineHash, so both compared
        // fields shape the result.
        return CoroutineUtils.combineHash(this.first, CoroutineUtils.hashObject(this.second));
    }
}
