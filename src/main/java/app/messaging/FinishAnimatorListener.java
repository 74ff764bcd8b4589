/*
 * Applies an end state only from onAnimationEnd; start, cancel and repeat do nothing. For a
 * cancelled run to skip that work, other code must set the cancel flag.
 */
package app.messaging;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

// Completion callback: unless the flag was set, sets the first two values to a
// shared float, zeroes the optional third value, then fires the action.
public final class FinishAnimatorListener implements Animator.AnimatorListener {
    public final BooleanHolder cancelFlag;
    public final MutableValue first;
    public final MutableValue second;
    public final MutableValue third;
    public final Function0 action;

    public FinishAnimatorListener(
            MutableValue first,
            MutableValue second,
            MutableValue third,
            Function0 function0,
            BooleanHolder cancelFlag) {
        super();
        this.cancelFlag = cancelFlag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = function0;
    }

    @Override
    public void onAnimationStart(Animator a) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel too, so this flag is what stops a cancelled
        // run from writing values.
        if (this.cancelFlag.element) {
            return;
        }
        MutableValue firstValue = this.first;
        // One Float is fetched and given to both first and second, so they receive the same
        // object.
        Float value = ProviderFactory.defaultFloat();
        firstValue.setValue(value);
        this.second.setValue(value);
        MutableValue thirdValue = this.third;
        if (thirdValue != null) {
            ViewHelpers.setFloatValue(thirdValue, 0.0f);
        }
        // action runs last, after every value is written, whether or not third is null.
        this.action.invoke();
    }

    @Override
    public void onAnimationCancel(Animator a) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
