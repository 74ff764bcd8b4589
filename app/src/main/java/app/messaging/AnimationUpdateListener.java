package app.messaging;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Update listener of a fade: each frame sets the view's alpha to the animator's current value.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int $r8$classId;

    public AnimationUpdateListener(View view, int i) {
        this.view = view;
        this.$r8$classId = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
    }
}
