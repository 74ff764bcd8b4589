/*
 * Immutable pair of top and bottom spacing values in pixels, compared and hashed by both.
 */
package app.messaging;

public final class HeaderSpacing {
    public final int bottomSpacingPx;
    public final int topSpacingPx;

    public HeaderSpacing(int i, int i2) {
        this.topSpacingPx = i;
        this.bottomSpacingPx = i2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HeaderSpacing) && this.topSpacingPx == ((HeaderSpacing) obj).topSpacingPx && this.bottomSpacingPx == ((HeaderSpacing) obj).bottomSpacingPx;
        }
        return true;
    }

    public int hashCode() {
        // For example, top 8 and bottom 4 give 8*31+4 = 252, while swapping them gives 4*31+8 =
        // 132.
        return (this.topSpacingPx * 31) + this.bottomSpacingPx;
    }

    public String toString() {
        return Strings2.concatWithTwoInts("HeaderSpacing(topSpacingPx=", ", bottomSpacingPx=", ")", this.topSpacingPx, this.bottomSpacingPx);
    }
}
