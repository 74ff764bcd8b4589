/*
 * Holds one shared instance and seven named easing curves, all built once in the static
 * initializer. LINEAR reuses LinearBezierCurve's own instance, and the other six are
 * BezierCurveImpl objects made from two floats each.
 */
package app.messaging;

public final class BezierPresets {
    public static final BezierPresets INSTANCE;
    public static final BezierCurve LINEAR;
    public static final BezierCurve EASE_IN;
    public static final BezierCurve EASE_OUT;
    public static final BezierCurve EASE_IN_OUT;
    public static final BezierCurve STANDARD;
    public static final BezierCurve EMPHASIZED_DECELERATE;
    public static final BezierCurve EMPHASIZED_ACCELERATE;

    static {
        BezierPresets presets = new BezierPresets(0);
        INSTANCE = presets;

        LinearBezierCurve linear = LinearBezierCurve.INSTANCE;
        LINEAR = linear;

        // Each preset passes BezierCurveImpl just two floats, and that class decides how they
        // shape the curve, so read it before tuning any of these pairs.
        BezierCurve easeIn = new BezierCurveImpl(0.42f, 1.0f);
        EASE_IN = easeIn;

        BezierCurve easeOut = new BezierCurveImpl(0.0f, 0.58f);
        EASE_OUT = easeOut;

        BezierCurve easeInOut = new BezierCurveImpl(0.42f, 0.58f);
        EASE_IN_OUT = easeInOut;

        BezierCurve standard = new BezierCurveImpl(0.4f, 0.2f);
        STANDARD = standard;

        BezierCurve emphasizedDecelerate = new BezierCurveImpl(0.4f, 1.0f);
        EMPHASIZED_DECELERATE = emphasizedDecelerate;

        BezierCurve emphasizedAccelerate = new BezierCurveImpl(0.0f, 0.2f);
        EMPHASIZED_ACCELERATE = emphasizedAccelerate;
    }

    public BezierPresets() {
    }

    public BezierPresets(int i) {
    }
}
