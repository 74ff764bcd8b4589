/*
 * Restores a faded view when its animation ends and makes it visible when it starts, keeping the
 * FadeHolder's animator field in step with the animation.
 */
package app.messaging;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ViewFadeAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    public final FadeHolder holder;

    public ViewFadeAnimatorListener(final FadeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(View view) {
        FadeHolder state = holder;
        state.view.setAlpha(1.0F);
        // Leaves the holder with no animator and this listener detached from the old one.
        state.animator.setListener(null);
        state.animator = null;
    }

    @Override
    public void onAnimationStart(View view) {
        FadeHolder state = holder;
        state.view.setVisibility(0);
        // Visibility 0 is VISIBLE; the parent reapplies insets so they are dispatched again with
        // the view shown.
        if (state.view.getParent() instanceof View) {
            ((View) state.view.getParent()).requestApplyInsets();
        }
    }
}
