/*
 * Captures the interpolator a fresh ValueAnimator starts with, null-checked, so other code can
 * reuse that default without creating its own animator.
 */
package app.messaging;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public abstract class AnimatorInterpolatorHolder {

    public static final TimeInterpolator defaultInterpolator;

    static {
        TimeInterpolator interpolator = new ValueAnimator().getInterpolator();
        NullChecks.checkNotNull(interpolator);
        defaultInterpolator = interpolator;
    }
}
