/*
 * Animator listener whose end and cancel behaviour depends on kind, with its Object fields cast to
 * different types per kind. For non-zero kind, the end callback copies the dial state's alpha and
 * scale into the fold values, puts a fresh collection into the AtomicReference and stops the
 * Quadruple. For kind 0, the first cancel sets both flags, cancels the fold animator, resets its
 * result and reports the dial's configured index. Start and repeat do nothing.
 */
package app.messaging;

import android.animation.Animator;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class AnimatorListenerSet implements Animator.AnimatorListener {
    /**
     * kind decides how first, second and target are cast. Objects of any other type for that kind
     * throw ClassCastException when the callback runs.
     */
    public final int kind;
    public final Object first;
    public final Object dialState;
    public final Object second;
    public final Object target;

    public AnimatorListenerSet(int kind, Object target, Object first, Object dialState, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.dialState = dialState;
        this.second = second;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator a) {
    }

    @Override
    public void onAnimationEnd(Animator a) {
        if (this.kind != 0) {
            FoldValues values = (FoldValues) this.first;
            DialControllerState dialControllerState = (DialControllerState) this.dialState;
            DialKey key = DialControllerState.defaultKey;
            ViewHelpers.setFloatValue(values.alpha, dialControllerState.alpha);
            ViewHelpers.setFloatValue(values.scale, dialControllerState.scale);
            ((AtomicReference) this.second).set(CollectionFactory.newInstance());
            ((Quadruple) this.target).stop();
        }
    }

    @Override
    public void onAnimationCancel(Animator a) {
        if (this.kind != 0) {
            return;
        }
        // The first flag is checked and then set before the fold animator is cancelled, so any
        // cancel reaching this method again returns early.
        if (((BooleanHolder) this.first).element) {
            return;
        }
        ((BooleanHolder) this.first).element = true;
        ((BooleanHolder) this.second).element = true;
        ((FoldHolder) this.target).values.animator.cancel();
        FoldValues values = ((FoldHolder) this.target).values;
        values.resultRef.setValue(CollectionFactory.newInstance());
        DialControllerState state = (DialControllerState) this.dialState;
        DialKey key = DialControllerState.defaultKey;
        DialCallbacks dialCallbacks = state.callbacks;
        // The index is reported only when both the callbacks object and its onChanged function are
        // non-null.
        if (dialCallbacks != null) {
            Function1 onChanged = dialCallbacks.onChanged;
            if (onChanged != null) {
                onChanged.invoke(state.config.index);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator a) {
    }
}
