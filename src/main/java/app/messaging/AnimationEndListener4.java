/*
 * Animation listener that acts only when a view animation ends. It then posts an
 * EndViewTransitionTask to the container, which ends the view's transition and completes the
 * effect on a later pass of the container's message queue. Start and repeat events are ignored.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import dalvik.annotation.optimization.NeverInline;

public final class AnimationEndListener4 implements Animation.AnimationListener {
    public final FragmentOperation operation;
    public final ViewGroup container;
    public final View view;
    public final ViewAnimationEffect effect;

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @NeverInline
    public AnimationEndListener4(View view, ViewGroup viewGroup, ViewAnimationEffect effect, FragmentOperation operation) {
        this.operation = operation;
        this.container = viewGroup;
        this.view = view;
        this.effect = effect;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Posting defers the work until after the current animation callback has returned.
        this.container.post(new EndViewTransitionTask(this.view, this.container, this.effect));
    }
}
