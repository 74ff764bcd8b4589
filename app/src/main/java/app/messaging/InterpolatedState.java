/*
 * Immutable record of an animation step: keyframes, a curve, an Easing, a progress fraction and a
 * duration in nanoseconds.
 */
package app.messaging;

import androidx.compose.animation.core.Easing;

import dalvik.annotation.optimization.NeverInline;

public final class InterpolatedState {
    public final long durationNanos;
    public final ImageSource curve;
    public final float progressFraction;
    public final ImageOptions2 keyframes;
    public final Easing easing;

    @NeverInline
    public InterpolatedState(ImageOptions2 keyframes, ImageSource curve, Easing easing, float progress,
                             long durationNanos
        ) {
        // Only curve is passed to a check; keyframes and easing are stored as given, possibly
        // null.
        Preconditions2.checkNotNullArgument(curve);
        this.durationNanos = durationNanos;
        this.curve = curve;
        this.progressFraction = progress;
        this.keyframes = keyframes;
        this.easing = easing;
    }
}
