package app.messaging;

/**
 * Mutable box for one primitive double, starting at 0.0.
 */
public final class DoubleHolder3 {
    public double doubleValue;
}
