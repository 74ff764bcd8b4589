/*
 * Holds a scale animation's start and end scale plus the update listener to hand to a
 * ValueAnimator.
 */
package app.messaging;

import android.animation.ValueAnimator;

public final class AnimationParams {
    public ValueAnimator.AnimatorUpdateListener listener;
    public float fromScale;
    public float toScale;

    public AnimationParams() {
        this.fromScale = 1.0f;
        this.toScale = 1.0f;
    }

    /**
     * This constructor sets no field, so both scales keep the default 0.0f rather than 1.0f.
     */
    public AnimationParams(int i) {
    }
}
