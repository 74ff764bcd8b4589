/*
 * Holds Number bounds and a boxed enabled flag that starts null rather than false.
 */
package app.messaging;

public final class NumericRange {
    public Number minValue;
    public Number maxValue;
    public Boolean enabled;
}
