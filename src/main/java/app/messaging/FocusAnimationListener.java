/*
 * Drives a sheet animation from window focus changes. On focus loss it first cancels pending work
 * through cancelPending. It then starts a spring on both the SheetDelegate and the
 * MotionAnimatedValue, and marks a resume as pending, only when all of these hold: animations are
 * enabled, the sheet is settled, the lifecycle or the state machine allows it, and canStart
 * agrees. On focus gain it runs onResume through the animator if that mark is set.
 */
package app.messaging;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

public final class FocusAnimationListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public Handler handler;
    public ComponentUpdater pendingCallback;
    public Lifecycle lifecycle;
    public MotionAnimatedValue stateMachine;
    public ViewCanceller animator;
    public SheetDelegate motion;
    public Runnable cancelRunnable;
    public Function0 canStart;
    public Function0 onResume;
    /**
     * Set when a focus-loss animation starts, so a later focus gain runs onResume.
     */
    public boolean resumePending;

    /**
     * Called on every focus loss before deciding whether to animate, so a new animation never
     * overlaps callbacks left over from an earlier one.
     */
    public static final void cancelPending(FocusAnimationListener listener) {
        listener.animator.cancel();
        ComponentUpdater componentUpdater = listener.pendingCallback;
        if (componentUpdater != null) {
            componentUpdater.detach();
        }
        listener.pendingCallback = null;
        listener.handler.removeCallbacks(listener.cancelRunnable);
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if (this.resumePending) {
                this.animator.runNow(this.onResume);
            }
            return;
        }
        cancelPending(this);
        // An ImmediateScheduler animator, or animators disabled by the system, means no animation
        // starts.
        if (Preconditions2.areEqual(this.animator, ImmediateScheduler.INSTANCE) || !ValueAnimator.areAnimatorsEnabled()) {
            return;
        }
        SheetDelegate sheetDelegate = this.motion;
        // Only animate once the sheet has settled
        if (!sheetDelegate.isSettled()) {
            // An unsettled sheet still animates if it has not been released and has not moved
            // since lastPosition.
            if (sheetDelegate.released || sheetDelegate.position != sheetDelegate.lastPosition) {
                return;
            }
        }
        // Below RESUMED, the animation goes ahead only while the state machine is active or its
        // spring handle has finished.
        if (!this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            MotionAnimatedValue animatedValue = this.stateMachine;
            if (!animatedValue.active && !animatedValue.handle.finished) {
                return;
            }
        }
        if (BooleanUtils2.evaluate(this.canStart)) {
            this.resumePending = true;
            SheetDelegate delegate = this.motion;
            ActionBinder actionBinder = delegate.binder;
            if (actionBinder != null) {
                actionBinder.cancel();
            }
            delegate.snapPending = false;
            delegate.released = false;
            delegate.animating = true;
            // Records the current position so the settle check above sees no movement until the
            // sheet moves again.
            delegate.lastPosition = delegate.position;
            SpringParams spring = SpringParams.DEFAULT;
            SheetDelegate.startSpring(delegate, spring, 0.42857108f);
            MotionAnimatedValue animatedValue2 = this.stateMachine;
            animatedValue2.active = true;
            animatedValue2.finished = false;
            animatedValue2.lastValue = null;
            animatedValue2.handler.removeCallbacks(animatedValue2.timeoutRunnable);
            SpringHandle handle = animatedValue2.handle;
            SpringAnimationHelper.setSpringConfig(handle, spring);
            // The state machine's spring runs from 0 to 1 over the duration given by its timing.
            SpringAnimationHelper.startAnimation(handle, animatedValue2.springTarget.springValue, 0.0f, 1.0f, animatedValue2.timing.getDurationMs());
            // When the lifecycle is not resumed, onResume is also queued through
            // animator.runLater.
            if (!CardUpdater.isLifecycleResumed(this.lifecycle)) {
                this.animator.runLater(this.onResume);
            }
        }
    }
}
