/*
 * Holds two ints and a measure result object, with no methods.
 */
package app.messaging;

public final class IntMeasureResultHolder {
    public int first;
    public int second;
    public MeasureResult2 result;
}
