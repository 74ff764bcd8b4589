/*
 * Holds shared animation curves. Each PathInterpolator is a cubic Bezier from (0,0) to (1,1)
 * shaped by the two control points given.
 */
package app.messaging;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public abstract class Interpolators {
    public static final Interpolator EASE_IN = new PathInterpolator(0.5f, 0.0f, 1.0f, 1.0f);
    public static final Interpolator LINEAR = new LinearInterpolator();
    /**
     * A first control point at y 2.0 lets the output rise above 1 before it ends at 1.
     */
    public static final Interpolator OVERSHOOT = new PathInterpolator(0.5f, 2.0f, 1.0f, 1.0f);
    public static final Interpolator OVERSHOOT_SECONDARY = new PathInterpolator(0.5f, 2.0f, 1.0f, 1.0f);
}
