/*
 * A cubic Bézier easing curve that leaves (0,0) flat and reaches (1,1) flat: its control points
 * are (x1, 0) and (x2, 1), so only their x coordinates are given.
 */
package app.messaging;

public final class BezierCurveImpl implements BezierCurve {
    private final CubicBezierInterpolator interpolator = new CubicBezierInterpolator();

    public BezierCurveImpl(float x1, float x2) {
        this.interpolator.controlX1 = x1;
        this.interpolator.controlY1 = 0.0f;
        this.interpolator.controlX2 = x2;
        this.interpolator.controlY2 = 1.0f;
    }

    @Override
    public float interpolate(float amount) {
        return this.interpolator.getInterpolation(amount);
    }
}
