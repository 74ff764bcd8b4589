/*
 * Holds two strings that together decide equality; the hash combines both, so swapping first and
 * second gives an unequal object that may still hash differently.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PairOfStrings extends DataClassSuper {
    public String first;
    public String second;

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise both fields must match, and the
        // comparison of second is skipped when first already differs.
        if (this != other) {
            if (other instanceof PairOfStrings) {
                PairOfStrings pairOfStrings = (PairOfStrings) other;
                if (Preconditions2.areEqual(this.first, pairOfStrings.first) && Preconditions2.areEqual(this.second, pairOfStrings.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds from first through CoroutineUtils.startStringHash, then adds the hash of second
        // from MiscUtils.hashCodeOrZero with plain addition.
        int firstHash = CoroutineUtils.startStringHash(this.first);
        return MiscUtils.hashCodeOrZero(this.second) + firstHash;
    }

    public PairOfStrings() {
        super(0);
    }
}
