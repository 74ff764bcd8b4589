package app.messaging;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Shared path interpolators: one that overshoots and one that eases in.
 */
public abstract class ChatInterpolators {

    /**
     * The first control point's y of 2.0 lifts the curve above 1, which gives the overshoot.
     */
    public static final Interpolator overshootInterpolator =
            new PathInterpolator(0.5f, 2.0f, 1.0f, 1.0f);

    public static final Interpolator easeInInterpolator =
            new PathInterpolator(0.5f, 0.0f, 1.0f, 1.0f);
}
