/*
 * Immutable size spec made of a text style key with Integer width and height values, either of
 * which may be null.
 */
package app.messaging;

public final class SizeSpec2 {
    public final Integer width;
    public final TextKey style;
    public final Integer height;

    public SizeSpec2(TextKey textKey, Integer num, Integer num2) {
        this.width = num;
        this.style = textKey;
        this.height = num2;
    }
}
