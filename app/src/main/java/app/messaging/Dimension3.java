/*
 * An absolute line height (or size) of a text style, in dips, beside the relative one that
 * ColorTint2 gives as a multiplier on the font size: readers take value as it is.
 */
package app.messaging;

public class Dimension3 {
    public final float value;

    public Dimension3(float value) {
        this.value = value;
    }
}
