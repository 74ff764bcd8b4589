/*
 * Icon style pairing a drawable with a size in dp; two styles are equal only when both match.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class IconStyleValues {
    public int sizeDp;
    public Drawable drawable;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IconStyleValues)) {
                return false;
            }
            IconStyleValues iconStyleValues = (IconStyleValues) obj;
            if (!Preconditions2.areEqual(this.drawable, iconStyleValues.drawable) || this.sizeDp != iconStyleValues.sizeDp) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the drawable's hash times 31 plus the size. For example, if hashCodeOf
        // yields 1 and sizeDp is 24, the result is 55.
        return (StringFormatter3.hashCodeOf(this.drawable) * 31) + this.sizeDp;
    }

    @Override
    public String toString() {
        // Prints the drawable first, then sizeDp.
        return BundleReader.appendIntField(", sizeDp=", CollectionFactory.prefixedBuilder(this.drawable, "IconStyleValues(drawable="), this.sizeDp);
    }
}
