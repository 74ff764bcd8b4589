/*
 * Holds the long from Clock4.defaultPackedValue, read once when the class loads.
 */
package app.messaging;

public abstract class LongHolder3 {
    public static final long value = Clock4.defaultPackedValue();
}
