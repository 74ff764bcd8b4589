/*
 * Smooth-step easing with zero slope at both ends. For example, input 0.5 gives 0.25 × 2 = 0.5.
 */
package app.messaging;

import android.animation.TimeInterpolator;

// f(t) = 3t² − 2t³
public final class SmoothStepInterpolator implements TimeInterpolator {
    public static final SmoothStepInterpolator INSTANCE = new SmoothStepInterpolator();

    @Override
    public final float getInterpolation(float input) {
        return input * input * (3.0f - input * 2.0f);
    }
}
