/*
 * A cubic Bezier interpolator with control points (0.2, 0) and (0, 1), shared once created.
 */
package app.messaging;

import android.view.animation.PathInterpolator;

public abstract class PathInterpolatorHolder2 {
    public static final PathInterpolator interpolator = new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f);
}
