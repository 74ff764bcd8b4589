/*
 * Provides a composition local from MutableStateFactory.create(1) and two sets of four
 * EasingValues.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class MotionCurves {
    public static final ProvidableCompositionLocal standardInterpolator;
    public static final EasingValues fastCurve;
    public static final EasingValues slowCurve;

    static {
        ProvidableCompositionLocal interpolator = MutableStateFactory.create(1);
        standardInterpolator = interpolator;

        // Each of these four values is exactly twice the matching value in slowCurve; for example,
        // 0.16 here against 0.08 there.
        EasingValues fast = new EasingValues(0.16f, 0.24f, 0.08f, 0.24f);
        fastCurve = fast;

        EasingValues slow = new EasingValues(0.08f, 0.12f, 0.04f, 0.12f);
        slowCurve = slow;
    }
}
