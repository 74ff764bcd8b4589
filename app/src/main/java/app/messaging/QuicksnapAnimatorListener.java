/*
 * When an animation ends, reports to the quicksnap composer fragment through its
 * onVisibilityChanged callback, passing notifyOnEnd. When an animation is cancelled, it only sets
 * the shared cancel flag.
 */
package app.messaging;

import android.animation.Animator;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

import kotlin.jvm.functions.Function1;

public final class QuicksnapAnimatorListener implements Animator.AnimatorListener {
    public final BooleanHolder finishedFlag;
    public final MsgrQuicksnapComposerFragment fragment;
    public final boolean notifyOnEnd;
    public final BooleanHolder cancelFlag;

    public QuicksnapAnimatorListener(MsgrQuicksnapComposerFragment fragment, BooleanHolder finishedFlag, BooleanHolder cancelFlag, boolean notifyOnEnd) {
        super();
        this.finishedFlag = finishedFlag;
        this.fragment = fragment;
        this.notifyOnEnd = notifyOnEnd;
        this.cancelFlag = cancelFlag;
    }

    @Override
    public void onAnimationStart(Animator a) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well. Setting cancelFlag
        // therefore does not suppress this notification on its own; only finishedFlag does.
        if (this.finishedFlag.element) {
            return;
        }
        // The callback is read when the animation ends rather than at construction, and a null
        // callback means nothing is reported.
        Function1 function = this.fragment.onVisibilityChanged;
        if (function != null) {
            ProviderFactory.notifyVisibility(this.notifyOnEnd, function);
        }
    }

    @Override
    public void onAnimationCancel(Animator a) {
        this.cancelFlag.element = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
