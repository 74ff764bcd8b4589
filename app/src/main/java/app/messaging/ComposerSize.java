/*
 * A size that the composer's views take: a value and the TypedValue unit it is in (2 is sp, so
 * fromRawValues(16.0, 2.0) is 16sp).
 */
package app.messaging;

public final class ComposerSize {
    public final double value;
    public final double unit;

    public ComposerSize(double value, double unit) {
        this.value = value;
        this.unit = unit;
    }

    public static ComposerSize fromRawValues(double value, double unit) {
        return new ComposerSize(value, unit);
    }
}
