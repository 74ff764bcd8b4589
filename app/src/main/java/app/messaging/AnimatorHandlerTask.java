package app.messaging;

import android.animation.ValueAnimator;
import android.os.Handler;

/**
 * Immutable bundle of a ValueAnimator, a Handler and a Runnable, stored exactly as passed with no
 * null checks.
 */
public final class AnimatorHandlerTask {
    public final ValueAnimator animator;
    public final Handler handler;
    public final Runnable task;

    public AnimatorHandlerTask(ValueAnimator valueAnimator, Handler handler, Runnable runnable) {
        this.animator = valueAnimator;
        this.handler = handler;
        this.task = runnable;
    }
}
