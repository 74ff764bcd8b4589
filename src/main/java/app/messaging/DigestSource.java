/*
 * Holds four descriptive strings (style, variant, size and color), all of which must match for
 * equality; the hash combines them in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DigestSource extends DataClassSuper {
    public String color;
    public String size;
    public String style;
    public String variant;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DigestSource) {
                DigestSource digestSource = (DigestSource) other;
                // Compares style, variant, size and color in that order and returns false at the
                // first mismatch.
                if (Preconditions2.areEqual(this.style, digestSource.style) && Preconditions2.areEqual(this.variant, digestSource.variant) && Preconditions2.areEqual(this.size, digestSource.size) && Preconditions2.areEqual(this.color, digestSource.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds from style and folds in variant through StringFormatter3.addStringHashScaled.
        int styleHash = CoroutineUtils.startStringHash(this.style);
        int variantHash = StringFormatter3.addStringHashScaled(this.variant, styleHash);
        // The size hash is added without scaling to the style-and-variant result.
        int sizeHash = MiscUtils.hashCodeOrZero(this.size);
        // Multiplies the sum by 31 and adds the color hash; with a partial value of 10 and a size
        // hash of 2, (10 + 2)*31 gives 372 before color is added.
        return MessagingHelpers2.safeHash(this.color) + ((variantHash + sizeHash) * 31);
    }

    public DigestSource() {
        super(0);
    }
}
