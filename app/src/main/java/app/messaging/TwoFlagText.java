/*
 * Two strings and two flags; equality needs all four, and the hash combines the texts first, then
 * flagOne, then flagTwo.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TwoFlagText extends DataClassSuper {
    public String primaryText;
    public boolean flagOne;
    public boolean flagTwo;
    public String secondaryText;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The strings are compared before the flags; the order only affects where evaluation
            // stops, not the result.
            return (obj instanceof TwoFlagText) && ObjectEquality.areEqual(this.primaryText, ((TwoFlagText) obj).primaryText) && ObjectEquality.areEqual(this.secondaryText, ((TwoFlagText) obj).secondaryText) && this.flagOne == ((TwoFlagText) obj).flagOne && this.flagTwo == ((TwoFlagText) obj).flagTwo;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two text hashes are summed and scaled by 31, then flagOne and finally flagTwo are
        // mixed in; each step takes the previous value as its seed.
        return BooleanHashHelper.hashBooleanWithSeed(this.flagTwo, BooleanHashHelper.mixBoolean(this.flagOne, (ObjectHashes.stringHash(this.primaryText) + NullSafeHashes.hashCodeOrZero(this.secondaryText)) * 31));
    }

    public TwoFlagText() {
        super(0);
    }
}
