package app.messaging;

public final class DoubleRangeFunction {

    /**
     * Nothing here enforces minValue <= maxValue; both start at 0.0.
     */
    public double minValue;
    public double maxValue;
    public RangeFunction function;
}
