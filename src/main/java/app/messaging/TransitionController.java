/*
 * Runs a transition as a small state machine whose state holds LazyMode constants that are also
 * read as the values 0 to 3. It either drives a ProgressAnimator and mirrors its value on
 * targetView, or, when useCustomCallbacks is set, delegates playback to onResumedAction and
 * onPausedAction. The host reports visibility through updateState and its lifecycle through
 * onPause and onResume, and finishAnimation ends the transition once progress reaches 0. Every
 * change of state goes through setState, which tells stateListener whether the new state is
 * PAUSED.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class TransitionController implements LifecycleListener6 {
    public ServiceLocator7 frameSource;
    public AnimatedAlpha stateListener;
    public ProgressAnimator animator;
    public AnimatedAlpha targetView;
    /**
     * Compared by identity with LazyMode constants, so it must only hold those objects; the
     * switches also read its int value.
     */
    public Integer state;
    public Function0 onEnd;
    public Function0 onFinished;
    public Function0 onStart;
    /**
     * Must report true before onResume starts or resumes anything. finishAnimation also consults
     * it when waitForReady is set.
     */
    public Function0 readyCheck;
    public boolean waitForReady;
    public boolean isActive;
    /**
     * Set once playback is requested. It stops updateState from turning state 3 into READY, and
     * the hide path of updateState clears it.
     */
    public boolean wasStarted;
    /**
     * True between onPause and onResume; while it is set, advanceState and restartAnimation start
     * nothing.
     */
    public boolean paused;
    public Function0 onPausedAction;
    public Function0 onResumedAction;
    /**
     * Makes onResume return early while it is true; restartAnimation clears it.
     */
    public boolean pendingResume;
    public boolean useCustomCallbacks;
    /**
     * The last z2 passed to updateState while the controller is active with custom callbacks.
     * onResume and restartAnimation replay onResumedAction only when it is true.
     */
    public boolean reversed;

    /**
     * Does nothing once the state is FINISHED. With z false, the state is reset to IDLE, progress
     * and the target value return to 0 and wasStarted is cleared. With z true, playback advances
     * if z2 is set and the controller is not active. Otherwise the current state settles: 2 pauses
     * into PAUSED, 0 jumps to progress 1 and READY, and 3 becomes READY unless playback was
     * started.
     */
    public final void updateState(boolean z, boolean z2) {
        Integer current = this.state;
        if (current == LazyMode.FINISHED) {
            return;
        }
        int i;
        if (z2) {
            i = this.isActive ? 0 : 1;
        } else {
            i = 0;
        }
        boolean z3 = this.isActive;
        Integer newState;
        if (z) {
            if (z3 && this.useCustomCallbacks) {
                this.reversed = z2;
                Function0 function0;
                // An active custom-callback controller tells the host to resume only when z2 holds
                // and nothing has paused or deferred it; otherwise it tells the host to pause.
                if (z2 && !this.paused && !this.pendingResume) {
                    function0 = this.onResumedAction;
                } else {
                    function0 = this.onPausedAction;
                }
                if (function0 != null) {
                    function0.invoke();
                }
            }
            if (i != 0) {
                advanceState();
                return;
            }
            int i2 = this.state.intValue();
            if (i2 == 2) {
                pauseAnimation(this);
                newState = LazyMode.PAUSED;
            } else if (i2 == 3) {
                if (this.wasStarted) {
                    return;
                }
                newState = LazyMode.READY;
            } else if (i2 == 0) {
                this.animator.setProgress(1.0f);
                ViewHelpers.setFloatValue(this.targetView, 1.0f);
                newState = LazyMode.READY;
            } else {
                return;
            }
        } else {
            if (z3 && this.useCustomCallbacks) {
                this.reversed = false;
            }
            newState = LazyMode.IDLE;
            // If the state is already IDLE, nothing is stopped or reset a second time.
            if (current == newState) {
                return;
            }
            this.wasStarted = false;
            if (this.useCustomCallbacks) {
                Function0 function0 = this.onPausedAction;
                if (function0 != null) {
                    function0.invoke();
                }
            } else {
                this.animator.cancel();
            }
            this.animator.setProgress(0.0f);
            ViewHelpers.setFloatValue(this.targetView, 0.0f);
        }
        setState(this, newState);
    }

    /**
     * Stops playback in either mode, moves to FINISHED and then invokes onStart and onEnd. Both
     * must be set, because they are called without a null check. Calls made after FINISHED do
     * nothing.
     */
    public void cancelAnimation() {
        Integer finished = LazyMode.FINISHED;
        if (this.state != finished) {
            this.reversed = false;
            if (this.useCustomCallbacks) {
                Function0 function0 = this.onPausedAction;
                if (function0 != null) {
                    function0.invoke();
                }
            } else {
                this.animator.cancel();
            }
            setState(this, finished);
            this.onStart.invoke();
            this.onEnd.invoke();
        }
    }

    @Override
    public void onPause() {
        // Only a transition that is RUNNING is paused into PAUSED. An active custom-callback
        // controller in READY just tells the host to pause.
        this.paused = true;
        Integer current = this.state;
        if (current == LazyMode.RUNNING) {
            pauseAnimation(this);
            setState(this, LazyMode.PAUSED);
        } else if (this.isActive && this.useCustomCallbacks && current == LazyMode.READY) {
            Function0 function0 = this.onPausedAction;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public void onResume() {
        this.paused = false;
        // Nothing starts until readyCheck returns true and no resume is pending.
        if (!RuntimeHelpers.invokeBoolean(this.readyCheck) || this.pendingResume) {
            return;
        }
        // State 0 goes through advanceState, which sets its own state; otherwise 3 resumes and 1
        // starts, and both then become RUNNING.
        if (!this.isActive) {
            int i = this.state.intValue();
            if (i == 3) {
                resumeAnimation();
            } else if (i == 0) {
                advanceState();
                return;
            } else if (i == 1) {
                this.wasStarted = true;
                startAnimation();
            } else {
                return;
            }
            setState(this, LazyMode.RUNNING);
            return;
        }
        // An active controller only replays onResumedAction when updateState last recorded
        // reversed.
        if (this.useCustomCallbacks && this.reversed) {
            Function0 function0 = this.onResumedAction;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    /**
     * Clears pendingResume. Unless the host is paused, it then resumes a PAUSED transition into
     * RUNNING, or replays onResumedAction for an active custom-callback controller.
     */
    public void restartAnimation() {
        this.pendingResume = false;
        if (this.state == LazyMode.PAUSED && !this.paused) {
            resumeAnimation();
            setState(this, LazyMode.RUNNING);
        } else if (this.isActive && this.useCustomCallbacks && this.reversed && !this.paused) {
            Function0 function0 = this.onResumedAction;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    /**
     * Acts only when the state is RUNNING and progress is exactly 0. If waitForReady is set and
     * readyCheck returns false, the animator goes back to progress 1 and the state to READY.
     * Otherwise the state becomes FINISHED, onFinished runs if set, and onEnd, which must be set,
     * runs last.
     */
    public void finishAnimation() {
        if (this.state == LazyMode.RUNNING && this.animator.getProgress() == 0.0f) {
            if (this.waitForReady && !RuntimeHelpers.invokeBoolean(this.readyCheck)) {
                this.animator.cancel();
                this.animator.setProgress(1.0f);
                ViewHelpers.setFloatValue(this.targetView, 1.0f);
                setState(this, LazyMode.READY);
            } else {
                this.animator.cancel();
                setState(this, LazyMode.FINISHED);
                Function0 function0 = this.onFinished;
                if (function0 != null) {
                    function0.invoke();
                }
                this.onEnd.invoke();
            }
        }
    }

    /**
     * An animator that has already started is resumed rather than restarted; a fresh start first
     * sets progress and the target value to 1.
     */
    private void startAnimation() {
        if (this.useCustomCallbacks) {
            Function0 function0 = this.onResumedAction;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            ProgressAnimator progressAnimator = this.animator;
            if (progressAnimator.isStarted()) {
                progressAnimator.resume();
            } else {
                progressAnimator.setProgress(1.f);
                ViewHelpers.setFloatValue(this.targetView, 1f);
                progressAnimator.start();
            }
        }
    }

    // With custom callbacks the host drives playback instead of the animator.
    private void resumeAnimation() {
        if (this.useCustomCallbacks) {
            Function0 function0 = this.onResumedAction;
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        this.animator.resume();
    }

    private void advanceState() {
        // wasStarted is set even while paused, although nothing else happens in that case.
        this.wasStarted = true;
        if (!this.paused) {
            int i = this.state.intValue();
            // Uses the same switch as onResume, except that state 0 first jumps to progress 1
            // before starting.
            if (i == 3) {
                resumeAnimation();
            } else if (i == 0) {
                this.animator.setProgress(1.0f);
                ViewHelpers.setFloatValue(this.targetView, 1.0f);
                startAnimation();
            } else if (i == 1) {
                startAnimation();
            } else {
                return;
            }
            setState(this, LazyMode.RUNNING);
        }
    }

    /**
     * Pauses through the host callback in custom mode and otherwise pauses the animator. It leaves
     * state unchanged, so callers set PAUSED themselves.
     */
    public static final void pauseAnimation(TransitionController controller) {
        if (controller.useCustomCallbacks) {
            Function0 function0 = controller.onPausedAction;
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
        controller.animator.pause();
    }

    @NeverInline
    public static final void setState(TransitionController launcherViewHost, Integer num) {
        // NeverInline keeps the runtime from inlining this method. Every caller passes a LazyMode
        // constant, and stateListener learns whether it equals PAUSED, as computed by
        // CollectionFactory.areSame.
        launcherViewHost.state = num;
        launcherViewHost.stateListener.update(CollectionFactory.areSame(num, LazyMode.PAUSED));
    }
}
