/*
 * Pairs a RefTypeA with a RefTypeB; equality compares first, then second, through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PairRecordA extends DataClassSuper {
    public RefTypeA first;
    public RefTypeB second;

    public PairRecordA() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof PairRecordA && Preconditions2.areEqual(this.first, ((PairRecordA) array).first) && Preconditions2.areEqual(this.second, ((PairRecordA) array).second);
    }

    @Override
    public int hashCode() {
        // First is hashed through hashObject, then combineHash mixes second into that value, using
        // the same fields equals compares.
        return CoroutineUtils.combineHash(this.second, CoroutineUtils.hashObject(this.first));
    }
}
