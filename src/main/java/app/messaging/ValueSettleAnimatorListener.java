package app.messaging;

import android.animation.Animator;

// Snaps the fold values to their target position when the animator finishes.
public final class ValueSettleAnimatorListener implements Animator.AnimatorListener {
    public final SidewaysFoldListener state;
    public final float endValue;

    public ValueSettleAnimatorListener(SidewaysFoldListener state, float endValue) {
        super();
        this.state = state;
        this.endValue = endValue;
    }

    @Override
    public void onAnimationStart(Animator a) {
    }

    /**
     * Only a normal end snaps the values; a cancel leaves them wherever the animation stopped.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        SidewaysFoldListener outer = this.state;
        // Write the target position into the fold values and reset the result reference.
        FoldValues values = outer.foldValues;
        ViewHelpers.setFloatValue(values.alpha, outer.targetTriple.x);
        // Scale takes this listener's own endValue, while the other three values come from the
        // shared target triple.
        ViewHelpers.setFloatValue(values.scale, this.endValue);
        ViewHelpers.setFloatValue(values.translateY, outer.targetTriple.y);
        ViewHelpers.setFloatValue(values.translateZ, outer.targetTriple.z);
        outer.resultRef.set(CollectionFactory.newInstance());
        // Cleared only after the values are written, so the fold no longer holds a pending
        // animator.
        outer.pendingAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
