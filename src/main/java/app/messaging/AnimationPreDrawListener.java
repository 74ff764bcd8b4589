/*
 * Holds off ending a fragment transition until every visible fragment animation has really
 * started. On each pre-draw it checks the fragments of the shared fragment manager and only
 * returns while any is still pending. Once none is, it ends the transition through AnimationState
 * and puts back the background colour the background view had just before. Drawing is never
 * blocked.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class AnimationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public AnimationPreDrawListener(final AnimationState animationState) {
        this.animationState = animationState;
    }

    public final AnimationState animationState;

    @Override
    public final boolean onPreDraw() {
        for (Fragment fragment : (List<Fragment>) BooleanUtils2.listFragments(this.animationState.fragmentManager)) {
            View view = fragment.getView();
            Animation animation = view != null ? view.getAnimation() : null;
            if (fragment.isVisible() && animation != null) {
                AnimationState animationState = this.animationState;
                // Animations that change bounds are compared with the last draw time stored by
                // AnimationTimeDrawListener; others are compared with the current clock.
                long j = animation.willChangeBounds() ? animationState.lastDrawTime : AnimationUtils.currentAnimationTimeMillis();
                if (animation.hasStarted()) {
                    // An animation counts as running if it started before the reference time: a
                    // start of 1000 against 1016 moves on to the next fragment, while a start of
                    // 1020 keeps waiting.
                    if (animation.getStartTime() < j) {
                        continue;
                    }
                }
                // A visible fragment animation has not started yet: keep waiting.
                return true;
            }
        }
        AnimationState animationState2 = this.animationState;
        View view2 = animationState2.backgroundView;
        Number backgroundColor = null;
        Drawable background = view2 != null ? view2.getBackground() : null;
        // Only a ColorDrawable background with nonzero alpha is remembered; a fully transparent
        // colour or any other drawable is left alone.
        if (background instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) background;
            if (colorDrawable != null) {
                int color = colorDrawable.getColor();
                Integer opaqueColor = color;
                if (Color.alpha(color) == 0) {
                    opaqueColor = null;
                }
                backgroundColor = opaqueColor;
            }
        }
        AnimationState.endTransition(animationState2);
        if (backgroundColor != null) {
            int intValue = backgroundColor.intValue();
            if (view2 != null) {
                view2.setBackgroundColor(intValue);
            }
        }
        // Returning true lets this frame draw whether or not the transition ended.
        return true;
    }
}
