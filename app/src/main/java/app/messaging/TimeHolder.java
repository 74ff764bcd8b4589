/*
 * Copies ColorValue.defaultValue once, at class initialization.
 */
package app.messaging;

public abstract class TimeHolder {
    public static final long time = ColorValue.defaultValue;
}
