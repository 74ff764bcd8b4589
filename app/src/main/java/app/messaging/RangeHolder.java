/*
 * Holds one TextFieldColorProvider built from ColorValue.defaultValue.
 */
package app.messaging;

public abstract class RangeHolder {
    public static final TextFieldColorProvider range;

    static {
        long value = ColorValue.defaultValue;
        range = new TextFieldColorProvider(value);
    }
}
