/*
 * Holds the float margins before and after a block. Equality checks each margin through
 * FloatComparator.floatsEqual, and the hash combines both float values.
 */
package app.messaging;

public final class BlockSpacingSpec {
    public float marginBefore;
    public float marginAfter;

    public String toString() {
        return Strings2.concatFiveStrings("BlockSpacingSpec(marginBefore=", FloatComparator.floatToString(this.marginBefore), ", marginAfter=", FloatComparator.floatToString(this.marginAfter), ")");
    }

    public int hashCode() {
        // marginBefore seeds the hash and marginAfter is folded in second, so swapping the two
        // margins generally changes the hash.
        return LayoutHelpers.combineHashFloat(LayoutHelpers.hashFloat(this.marginBefore), this.marginAfter);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BlockSpacingSpec) && FloatComparator.floatsEqual(this.marginBefore, ((BlockSpacingSpec) obj).marginBefore) && FloatComparator.floatsEqual(this.marginAfter, ((BlockSpacingSpec) obj).marginAfter);
    }
}
