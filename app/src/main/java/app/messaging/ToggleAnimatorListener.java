/*
 * Wraps another AnimatorListener and brackets the animation with a Toggleable. Start enables it
 * before forwarding, end or cancel disables it before forwarding, and repeat is only forwarded.
 * The running flag pairs each enable with at most one disable.
 */
package app.messaging;

import android.animation.Animator;

import dalvik.annotation.optimization.NeverInline;

public final class ToggleAnimatorListener implements Animator.AnimatorListener {
    public final Toggleable enabler;

    public final Animator.AnimatorListener delegate;

    public boolean running;

    @NeverInline
    public ToggleAnimatorListener(Animator.AnimatorListener delegate, Toggleable enabler) {
        super();
        this.enabler = enabler;
        this.delegate = delegate;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Preconditions.requireNonNull(animation);
        running = true;
        enabler.enable();
        delegate.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Preconditions.checkParameterNotNull(animation, 0);
        // Android follows onAnimationCancel with onAnimationEnd, so this check keeps a cancelled
        // run from disabling twice. The delegate is still told about both callbacks.
        if (running) {
            running = false;
            enabler.disable();
        }
        delegate.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Preconditions.checkParameterNotNull(animation, 0);
        if (running) {
            running = false;
            enabler.disable();
        }
        delegate.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Preconditions.requireNonNull(animation);
        delegate.onAnimationRepeat(animation);
    }
}
