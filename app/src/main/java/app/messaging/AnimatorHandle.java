/*
 * Adapts a ValueAnimator to TaskController and keeps its own isRunning and isCancelled flags
 * rather than asking the animator; start and cancel set the flags before acting.
 */
package app.messaging;

import android.animation.ValueAnimator;

public final class AnimatorHandle implements TaskController {
    public final ValueAnimator animator;
    public boolean isCancelled;
    public boolean isRunning;

    public AnimatorHandle(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override
    public final boolean isRunning() {
        return this.isRunning;
    }

    @Override
    public final void setListener(CancelListener cancelListener) {
        this.animator.addListener(new AnimatorCancelListener(cancelListener, this));
    }

    @Override
    public final void cancel() {
        // The flags change before animator.cancel(), so a cancel listener called from it already
        // sees isCancelled as true.
        this.isRunning = false;
        this.isCancelled = true;
        this.animator.cancel();
    }

    @Override
    public final void start() {
        this.isRunning = true;
        this.isCancelled = false;
        AnimatorStarter.start(this.animator);
    }
}
