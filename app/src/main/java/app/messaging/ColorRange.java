/*
 * Holds a pair of ints used as a color mapping for the scheme, with value equality over both.
 */
package app.messaging;

public final class ColorRange implements MigColorMapping {

    public final int color;

    public final int alpha;

    public final int colorValue;

    public final int alphaValue;

    public ColorRange(int i, int i2) {
        this.color = i;
        this.alpha = i2;
        this.colorValue = i;
        this.alphaValue = i2;
    }

    @Override
    public int getLegacyWidth() {
        return this.alphaValue;
    }

    @Override
    public int getLegacyHeight() {
        return this.colorValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclasses or other types never compare equal, even with the same two values.
        if (obj == null || !StringConcat.isSameClass(this, obj)) {
            return false;
        }
        ColorRange colorRange = (ColorRange) obj;
        return this.color == colorRange.color && this.alpha == colorRange.alpha;
    }

    @Override
    public int hashCode() {
        // For (1, 2): (1 + 31) * 31 + 2 = 994; both fields enter, matching equals.
        return (this.color + 31) * 31 + this.alpha;
    }
}
