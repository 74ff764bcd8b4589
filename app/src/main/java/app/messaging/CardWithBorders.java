/*
 * Bordered card style with a corner radius, a border color and a secondary dimension, compared by
 * value.
 */
package app.messaging;

public final class CardWithBorders extends SectionContentStyle {
    public float secondaryDimension;
    public float cornerRadius;
    public int borderColor;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardWithBorders)) {
            return false;
        }
        CardWithBorders cardWithBorders = (CardWithBorders) obj;
        // The floats go through Float.compare, so NaN equals NaN but 0.0f and -0.0f differ, which
        // matches the floatToIntBits hash.
        if (!(Float.compare(this.cornerRadius, cardWithBorders.cornerRadius) == 0 && this.borderColor == cardWithBorders.borderColor && Float.compare(this.secondaryDimension, cardWithBorders.secondaryDimension) == 0)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash folds in corner radius, then border color, then secondary dimension. With both
        // floats at 0.0f (bits 0) and borderColor 2, the result is (0*31+2)*31+0 = 62.
        return (((Float.floatToIntBits(this.cornerRadius) * 31) + this.borderColor) * 31) + Float.floatToIntBits(this.secondaryDimension);
    }

    public String toString() {
        float f = this.cornerRadius;
        int i = this.borderColor;
        float f2 = this.secondaryDimension;
        // The label before the secondary dimension comes from SharedStrings rather than a literal.
        return StringFormatter3.closeAndBuild(CollectionFactory.newStringBuilder("CardWithBorders(cornerRadius=").append(f)
                .append(", borderColor=").append(i).append(SharedStrings.lookupString(134)).append(f2));
    }
}
