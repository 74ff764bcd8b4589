/*
 * Easing that combines two interpolators from InterpolatorTuning, each fed its own clamped share
 * of the scaled input.
 */
package app.messaging;

import android.animation.TimeInterpolator;

// Blends two tuned interpolators over a scaled input: 75% fast, 25% slow.
public final class CompositeInterpolator implements TimeInterpolator {
    public static final CompositeInterpolator INSTANCE = new CompositeInterpolator();

    @Override
    public final float getInterpolation(float input) {
        float scaledInput = input * InterpolatorTuning.inputScale;
        // For example, a scaled input of 55 feeds the fast curve 0.5. From 110 up it stays at 1,
        // and the slow share saturates once the scaled input reaches baseDuration.
        float fastProgress = Math.min(scaledInput / 110f, 1f);
        float fastEase = InterpolatorTuning.fastInterpolator.getInterpolation(fastProgress);
        float slowProgress = Math.min(scaledInput / InterpolatorTuning.baseDuration, 1f);
        float slowEase = InterpolatorTuning.slowInterpolator.getInterpolation(slowProgress);
        return fastEase * 0.75f + slowEase * 0.25f;
    }
}
