package app.messaging;

/**
 * Holds a boolean value.
 *
 * Fields:
 *   value: boolean
 */
public final class BooleanHolder3 {
    /**
     * Defaults to false until a caller sets it to true.
     */
    public boolean value;
}
