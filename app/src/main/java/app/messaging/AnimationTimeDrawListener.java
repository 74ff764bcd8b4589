/*
 * Records the animation clock in the shared AnimationState on every draw, so
 * AnimationPreDrawListener can compare animation start times with the latest frame.
 */
package app.messaging;

import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;

public final class AnimationTimeDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AnimationState animationState;

    public AnimationTimeDrawListener(AnimationState animationState) {
        this.animationState = animationState;
    }

    @Override
    public final void onDraw() {
        this.animationState.lastDrawTime = AnimationUtils.currentAnimationTimeMillis();
    }
}
