/*
 * The straight easing curve: each amount maps to itself.
 */
package app.messaging;

public final class LinearBezierCurve implements BezierCurve {
    public static final LinearBezierCurve INSTANCE = new LinearBezierCurve();

    private LinearBezierCurve() {
    }

    @Override
    public float interpolate(float amount) {
        return amount;
    }
}
