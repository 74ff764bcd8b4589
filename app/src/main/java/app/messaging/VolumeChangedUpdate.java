/*
 * Carries two flags for a volume change, one for being at the minimum and one for having gone up,
 * with value-based equals, hashCode and toString. hashCode hashes isMin and folds wasIncreased
 * into it, and equals compares the flags in that same order. toString hands both flags and the
 * fixed labels to a single concatenation helper.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class VolumeChangedUpdate extends DataClassSuper {
    public boolean isMin;
    public boolean wasIncreased;

    @Override
    public int hashCode() {
        int hash = 0;
        // 1. Hash the isMin property
        hash = BooleanHashHelper.booleanHash(isMin);
        // 2. Hash the wasIncreased property
        hash = BooleanHashHelper.combineBooleanHashSecond(wasIncreased, hash);
        // With two flags there are only four distinct states, so at most four distinct hash values
        // can occur.
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform the primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof VolumeChangedUpdate)) {
            return false;
        }
        // 3. Check equality of the isMin properties
        VolumeChangedUpdate otherCast = (VolumeChangedUpdate) other;
        if (this.isMin !=  otherCast.isMin) {
            return false;
        }
        // 4. Check equality of the wasIncreased properties
        boolean isCompatible = this.wasIncreased ==  otherCast.wasIncreased;
        return isCompatible;
    }

    /**
     * Both flags are copied to locals and passed, with the prefix, separator and closing
     * parenthesis, to Strings2.concatStringsTwoBooleans, whose result is returned directly.
     */
    @Override
    public String toString() {
        // 1. Start the string with the hardcoded prefix
        // 2. Append the isMin property
        boolean shouldAppend = this.isMin;
        // 3. Append the wasIncreased property
        boolean shouldAppendIncreased = this.wasIncreased;
        // 4. Append the closing parenthesis
        return Strings2.concatStringsTwoBooleans("VolumeChangedUpdate(isMin=", ", wasIncreased=", ")", shouldAppend, shouldAppendIncreased);
    }

    public VolumeChangedUpdate() {
        super(0);
    }
}
