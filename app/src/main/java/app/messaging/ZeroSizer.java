/*
 * FloatRangeProvider singleton whose start and end fractions are both 0.0, the counterpart of
 * OneSizer at 1.0.
 */
package app.messaging;

public final class ZeroSizer implements FloatRangeProvider {
    public static final app.messaging.ZeroSizer INSTANCE = new app.messaging.ZeroSizer(0);

    public ZeroSizer() {}

    @Override
    public float getStartFraction() {
        return 0.0f;
    }

    @Override
    public float getEndFraction() {
        return 0.0f;
    }

    public ZeroSizer(int i) {}
}
