/*
 * Border style with a color int and a width in dp, compared by value.
 */
package app.messaging;

public final class ColoredBorder extends BorderStyle {
    public float widthDp;
    public int color;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColoredBorder)) {
            return false;
        }
        ColoredBorder coloredBorder = (ColoredBorder) obj;
        if (!(this.color == coloredBorder.color && Float.compare(this.widthDp, coloredBorder.widthDp) == 0)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Color goes first, then the width bits. Color 1 with a width of 0.0f gives 1*31+0 = 31.
        return (this.color * 31) + Float.floatToIntBits(this.widthDp);
    }

    public String toString() {
        int i = this.color;
        float f = this.widthDp;
        // The printed label starts with WithBorder rather than the class name.
        return StringFormatter3.closeAndBuild(CollectionFactory.newStringBuilderWithInt(i, "WithBorder(color=").append(", widthDp=").append(f));
    }
}
