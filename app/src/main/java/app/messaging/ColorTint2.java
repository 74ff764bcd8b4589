/*
 * A relative line height of a text style: a multiplier on the style's font size (1.5 on a 16 dip
 * font gives 24), beside the absolute line heights, see CommonHelpers.newFloatHolder.
 */
package app.messaging;

public class ColorTint2 {
    public final float multiplier;

    public ColorTint2(float multiplier) {
        this.multiplier = multiplier;
    }
}
