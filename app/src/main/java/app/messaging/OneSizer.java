/*
 * FloatRangeProvider singleton whose start and end fractions are both 1.0; ZeroSizer is the same
 * shape with 0.0.
 */
package app.messaging;

public final class OneSizer implements FloatRangeProvider {
    public static final app.messaging.OneSizer INSTANCE = new app.messaging.OneSizer(0);

    public OneSizer() {}

    @Override
    public float getStartFraction() {
        return 1.0f;
    }

    @Override
    public float getEndFraction() {
        return 1.0f;
    }

    public OneSizer(int i) {}
}
