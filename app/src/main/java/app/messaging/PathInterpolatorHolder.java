/*
 * Shared PathInterpolator with control points (0.4, 0) and (0.2, 1).
 */
package app.messaging;

import android.view.animation.PathInterpolator;

public abstract class PathInterpolatorHolder {
    public static final PathInterpolator interpolator = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
}
