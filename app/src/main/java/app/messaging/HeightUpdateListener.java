/*
 * Drives a view's height from an int animator: on each frame the animated value becomes the
 * height in the view's layout params, and the view is laid out again. ExpandCollapseAnimator
 * builds one for each of the two views it resizes.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams layoutParams;
    public final View view;
    public HeightUpdateListener(ViewGroup.LayoutParams layoutParams, View view, int kind) {
        this.layoutParams = layoutParams;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The layout params are changed in place, so requestLayout is what makes the new height
        // take effect.
        this.layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
        this.view.requestLayout();
    }
}
