/*
 * Holds one shared CubicBezierEasing with control points (0.1, 0.1) and (0, 1).
 */
package app.messaging;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public abstract class ColorHolder {
    public static final Easing color = new CubicBezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
