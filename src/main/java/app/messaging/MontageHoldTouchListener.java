/*
 * Pauses a montage viewer's progress indicator while it is pressed and hides it during long holds.
 * All press state lives in the three holder objects passed in, so any other code sharing those
 * holders sees the same pressed flag, start time and hidden flag. A down event cancels the reset
 * animation and records the press time. Any event arriving more than 500 ms into a press hides the
 * indicator once. An up event restores visibility, stops the animation and clears the pressed
 * flag.
 */
package app.messaging;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.messaging.montage.viewer.progressindicator.MontageProgressIndicatorView;

public final class MontageHoldTouchListener implements View.OnTouchListener {
    public final BooleanHolder pressed;
    public final MontageIndicatorState state;
    public final LongHolder pressStartTime;
    public final BooleanHolder indicatorHidden;

    public MontageHoldTouchListener(MontageIndicatorState montageIndicatorState, BooleanHolder booleanHolder, BooleanHolder booleanHolder2, LongHolder longHolder) {
        this.pressed = booleanHolder;
        this.state = montageIndicatorState;
        this.pressStartTime = longHolder;
        this.indicatorHidden = booleanHolder2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A press held longer than 500 ms hides the progress indicator until release.
        if (this.pressed.element && ServiceLocator7.currentTime(this.state.clock) - this.pressStartTime.element > 500) {
            BooleanHolder booleanHolder = this.indicatorHidden;
            if (!booleanHolder.element) {
                MontageProgressIndicatorView montageProgressIndicatorView2 = this.state.progressView;
                if (montageProgressIndicatorView2 != null) {
                    // The value 4 is View.INVISIBLE, which hides the indicator but keeps its
                    // layout space.
                    montageProgressIndicatorView2.setVisibility(4);
                }
                booleanHolder.element = true;
                // The event that first triggers hiding is returned unconsumed and never reaches
                // the down or up handling below. Example: a press goes down at t=1000, and a move
                // event at t=1600 computes 600 > 500, so the indicator is hidden here.
                return false;
            }
        }
        // Action 0 is MotionEvent.ACTION_DOWN and action 1 is ACTION_UP.
        if (motionEvent.getAction() == 0) {
            MontageProgressIndicatorView montageProgressIndicatorView3 = this.state.progressView;
            if (montageProgressIndicatorView3 != null) {
                Animator animator = montageProgressIndicatorView3.resetAnimator;
                if (animator != null) {
                    animator.cancel();
                }
            }
            this.pressed.element = true;
            // The start time comes from the same clock as the hold check above, so the two
            // readings can be subtracted directly.
            this.pressStartTime.element = ServiceLocator7.currentTime(this.state.clock);
            return true;
        } else if (motionEvent.getAction() != 1) {
            // Moves and all other actions pass through unconsumed.
            return false;
        } else {
            BooleanHolder booleanHolder2 = this.indicatorHidden;
            if (booleanHolder2.element) {
                MontageProgressIndicatorView montageProgressIndicatorView = this.state.progressView;
                if (montageProgressIndicatorView != null) {
                    // The value 0 is View.VISIBLE; the hidden flag is reset so the next long hold
                    // can hide the indicator again.
                    montageProgressIndicatorView.setVisibility(0);
                }
                booleanHolder2.element = false;
            }
            MontageProgressIndicatorView montageProgressIndicatorView4 = this.state.progressView;
            if (montageProgressIndicatorView4 != null) {
                montageProgressIndicatorView4.stopAnimation();
            }
            this.pressed.element = false;
            return true;
        }
    }
}
