/*
 * Update listener with two modes chosen by kind. Non-zero kind scales a View uniformly from the
 * animated fraction. Kind 0 moves an AnimatedDrawState's progress linearly and redraws its view.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final float toValue;
    public final float fromValue;
    public final Object target;

    public ScaleUpdateListener(Object target, float toValue, float fromValue, int i) {
        super();
        this.kind = i;
        this.toValue = toValue;
        this.fromValue = fromValue;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (this.kind != 0) {
            Preconditions.requireNonNull(animation);
            float f = LayoutHelpers.roundedProduct(this.toValue, animation.getAnimatedFraction());
            // The scale is 1 plus roundedProduct(toValue, fraction) divided by fromValue, and the
            // same factor goes to both axes.
            float f0 = (f / this.fromValue) + 1f;
            View view = (View) this.target;
            view.setScaleX(f0);
            view.setScaleY(f0);
            return;
        }
        Preconditions.requireNonNull(animation);
        AnimatedDrawState drawState = (AnimatedDrawState) this.target;
        float from = this.fromValue;
        // Linear blend from fromValue toward toValue. For example, from 0 to 1 at fraction 0.25,
        // progress becomes 0.25.
        drawState.progress = from + (this.toValue - from) * animation.getAnimatedFraction();
        drawState.view.invalidate();
    }
}
