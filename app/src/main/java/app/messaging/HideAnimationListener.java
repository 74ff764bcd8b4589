/*
 * Finishes a hide or show animation for a view owned by an AnimationHost. When the animation ends,
 * it clears the host's running animator and may take the view out of layout. It then makes the
 * view clickable again and runs the caller's end action.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import dalvik.annotation.optimization.NeverInline;

public final class HideAnimationListener extends AnimatorListenerAdapter {
  public final AnimationHost host;
  public final boolean hideOnEnd;
  public final View view;
  public final Runnable endAction;

    @NeverInline
    public HideAnimationListener(View view2, AnimationHost animationHost, Runnable runnable, boolean z) {
        this.host = animationHost;
        this.hideOnEnd = z;
        this.view = view2;
        this.endAction = runnable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cleared first, so that code run from endAction sees no animation in progress on the
        // host.
        this.host.currentAnimator = null;
        // The value 8 is View.GONE, so the view leaves layout only when hideOnEnd is false;
        // otherwise it keeps its current visibility.
        if (!this.hideOnEnd) {
            View view = this.view;
            if (view != null) {
                view.setVisibility(8);
            }
        }
        View view2 = this.view;
        if (view2 != null) {
            view2.setClickable(true);
        }
        // endAction is dereferenced without a check, so it must be non-null; the view itself may
        // be null.
        this.endAction.run();
    }
}
