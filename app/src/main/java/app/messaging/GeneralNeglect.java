/*
 * A pet-health state holding lowCount and hoursSinceInteraction. Both fields decide equality, the
 * hash and the printed text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class GeneralNeglect extends DataClassSuper implements PetHealthState {
    public int lowCount;
    public double hoursSinceInteraction;

    public GeneralNeglect() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneralNeglect)) {
            return false;
        }
        GeneralNeglect that = (GeneralNeglect) other;
        if (this.lowCount != that.lowCount) {
            return false;
        }
        // The double is compared through Double.compare, so NaN equals NaN and 0.0 and -0.0
        // differ.
        if (Double.compare(this.hoursSinceInteraction, that.hoursSinceInteraction) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // lowCount is scaled by 31 before the double's hash is added; with lowCount 2 the first
        // term is 62.
        return (this.lowCount * 31) + DoubleHasher.hashDouble(this.hoursSinceInteraction);
    }

    @Override
    public String toString() {
        // Prints both fields in declaration order after the GeneralNeglect( prefix.
        return MiscUtils.closeParen(StringBuilders.startWithInt(this.lowCount, "GeneralNeglect(lowCount=")
                .append(", hoursSinceInteraction=").append(this.hoursSinceInteraction));
    }

}
