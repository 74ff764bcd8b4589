/*
 * Animates a view's entrance frame by frame. Scale follows a damped spring from 0.3 toward 1, and
 * alpha rises linearly to 1 over 200 ms. The caller supplies the elapsed milliseconds for each
 * frame.
 */
package app.messaging;

import android.view.View;

public final class SpringAnimator {

    public static final SpringAnimator INSTANCE = new SpringAnimator(0);

    public static final long DEFAULT_DAMPING = CardUpdater.packFloat(9.0f);

    public SpringAnimator() {
    }

    public final void applySpringFrame(final View view, final long elapsedMs) {
        final float timeSeconds = (float) elapsedMs / 1000.0f;

        final float tension = 50.0f;
        final float damping = 9.0f;
        final float springValue = springPosition(tension, damping, timeSeconds);

        // The spring value starts at 0 and heads toward 1 but can pass 1 while it oscillates, so
        // the scale can overshoot 1 before it settles.
        final float scale = 0.3f + 0.7f * springValue;

        view.setScaleX(scale);
        view.setScaleY(scale);

        final float opacityDurationMs = 200.0f;
        // Alpha reaches 1 at 200 ms; at 100 ms it is 0.5.
        final float opacity = timeSeconds * 1000.0f / opacityDurationMs;
        final float clampedOpacity = (opacity > 1.0f) ? 1.0f : opacity;

        view.setAlpha(clampedOpacity);
    }

    /**
     * Returns one minus a decaying displacement, or 0 for t ≤ 0, using angular frequency √tension
     * and damping ratio damping / (2√tension). With tension 50 and damping 9 the ratio is about 9
     * / 14.14 ≈ 0.64, so the oscillating branch is used.
     */
    public static final float springPosition(float tension, float damping, float t) {
        if (t <= 0.0f) {
            return 0.0f;
        }

        final float angularFreq = ViewUtils2.squareRoot(tension);
        final float dampingRatio = damping / (2.0f * angularFreq);
        final float expTerm = (float) Math.exp(-dampingRatio * angularFreq * t);

        final float result;
        if (dampingRatio >= 1.0f) {
            result = expTerm * (1.0f + angularFreq * t);
        } else {
            final float dampedFreq = ViewUtils2.squareRoot(1.0f - dampingRatio * dampingRatio) * angularFreq;
            final float cosTerm = (float) Math.cos((double) (t * dampedFreq));
            final float sinTerm = (float) Math.sin((double) (t * dampedFreq));
            final float coefficient = dampingRatio * angularFreq / dampedFreq;
            result = expTerm * (cosTerm + coefficient * sinTerm);
        }

        return -1.0f * result + 1.0f;
    }

    public SpringAnimator(int i) {
    }
}
