package app.messaging;

/**
 * Groups a double, initially 0.0, with a String that starts null.
 */
public final class DoubleStringHolder {
    public double doubleValue;
    public String stringValue;
}
