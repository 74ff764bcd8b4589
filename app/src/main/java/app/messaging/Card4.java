/*
 * Filled card style with a corner radius, a secondary dimension, a secondary color and a
 * background color, with value equality over all four.
 */
package app.messaging;

public final class Card4 extends SectionContentStyle {
    public float secondaryDimension;
    public float cornerRadius;
    public int backgroundColor;
    public int secondaryColor;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Card4)) {
            return false;
        }
        Card4 card = (Card4) obj;
        // Float.compare makes NaN equal to itself and tells 0.0f apart from -0.0f, in line with
        // the bit-based hash.
        if (!(Float.compare(this.cornerRadius, card.cornerRadius) == 0 && Float.compare(this.secondaryDimension, card.secondaryDimension) == 0 && this.secondaryColor == card.secondaryColor && this.backgroundColor == card.backgroundColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in the order cornerRadius, secondaryDimension, secondaryColor,
        // backgroundColor. The second float is combined through MiscUtils.combineFloatHash.
        return (((MiscUtils.combineFloatHash(Float.floatToIntBits(this.cornerRadius) * 31, this.secondaryDimension) + this.secondaryColor) * 31) + this.backgroundColor);
    }

    public String toString() {
        float f = this.cornerRadius;
        float f2 = this.secondaryDimension;
        int i = this.secondaryColor;
        int i2 = this.backgroundColor;
        // Two labels come from StringPool rather than literals. backgroundColor is appended last
        // and the text is closed by appendIntField.
        return BundleReader.appendIntField(", backgroundColor=",
                CollectionFactory.newStringBuilder("Card4(cornerRadius=").append(f).append(StringPool.lookupString(805))
                .append(f2).append(StringPool.lookupString(804)).append(i), i2);
    }
}
