/*
 * Holds a light and a dark color int, with value equality over both.
 */
package app.messaging;

public final class ThemedColor extends ColorStyle {
    public int darkColor;
    public int lightColor;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemedColor)) {
            return false;
        }
        ThemedColor themedColor = (ThemedColor) obj;
        if (!(this.lightColor == themedColor.lightColor && this.darkColor == themedColor.darkColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Light goes first, then dark. Light 1 and dark 2 hash to 1*31+2 = 33, while light 2 and
        // dark 1 give 2*31+1 = 63.
        return (this.lightColor * 31) + this.darkColor;
    }

    public String toString() {
        return StringConcat.concatTwoInts("ThemedColor(lightColor=", ", darkColor=", ")", this.lightColor, this.darkColor);
    }
}
