/*
 * Immutable header text style: weight, size in sp and an optional text style id. All three are
 * part of equality, hashing and toString.
 */
package app.messaging;

public final class HeaderStyle {
    public final float fontSizeSp;
    public final int fontWeight;
    public final Integer textStyleId;

    /**
     * Argument order differs from field order: style id, then size, then weight.
     */
    public HeaderStyle(Integer num, float f, int i) {
        this.fontWeight = i;
        this.fontSizeSp = f;
        this.textStyleId = num;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare is used rather than ==, so a NaN size equals another NaN size and 0.0f
            // differs from -0.0f.
            return (obj instanceof HeaderStyle) && this.fontWeight == ((HeaderStyle) obj).fontWeight && Float.compare(this.fontSizeSp, ((HeaderStyle) obj).fontSizeSp) == 0 && Preconditions2.areEqual(this.textStyleId, ((HeaderStyle) obj).textStyleId);
        }
        return true;
    }

    public int hashCode() {
        return MiscUtils.combineFloatHash(this.fontWeight * 31, this.fontSizeSp) + StringFormatter3.nullSafeHash(this.textStyleId);
    }

    public String toString() {
        int i = this.fontWeight;
        float f = this.fontSizeSp;
        Integer num = this.textStyleId;
        StringBuilder sbAppend = CollectionFactory.startBuilderInt(i, "HeaderStyle(fontWeight=").append(", fontSizeSp=").append(f);
        // The label before textStyleId comes from StringTable3 entry 19 rather than a literal.
        return MessagingUtils2.appendWrapped(num, StringTable3.lookupString(19), sbAppend);
    }
}
