/*
 * Changes view visibility when an animation starts and chains more work when it ends. The first
 * constructor serves kinds 0 and 1: on start both hide the SidebarButton and show both views, and
 * on end they play animators from an AnimatorPair. For any nonzero kind, that constructor stores
 * the two views in swapped fields. The second constructor fixes kind 2, whose end positions the
 * arrow hint for a challenge item, applies the item to the hint and then runs the stored runnable.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.facebook.messaging.rtc.incall.impl.expression.sidebar.SidebarButton;
import com.facebook.smartcapture.ui.view.ArrowHintView;

public final class AnimatorVisibilityListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object view;
    public final Object otherView;
    public final Object target;
    public final Object source;

    public AnimatorVisibilityListener(View view, View hideView, SidebarButton button, AnimatorPair pair, int kind) {
        this.kind = kind;
        this.target = button;
        if (kind != 0) {
            this.otherView = view;
            this.view = hideView;
        } else {
            this.view = view;
            this.otherView = hideView;
        }
        this.source = pair;
    }

    public AnimatorVisibilityListener(ChallengeItem item, DefaultSelfieCaptureOverlayFragment fragment, ArrowHintView hintView, Runnable runnable) {
        this.kind = 2;
        this.source = fragment;
        this.target = item;
        this.view = hintView;
        this.otherView = runnable;
    }

    public final void onAnimationStart(Animator animator) {
        View hideView;
        View showView;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                super.onAnimationStart(animator);
                return;
            }
            ((View) this.target).setVisibility(4);
            ((View) this.otherView).setVisibility(0);
            hideView = (View) this.view;
        } else {
            ((View) this.target).setVisibility(4);
            ((View) this.view).setVisibility(0);
            hideView = (View) this.otherView;
        }
        hideView.setVisibility(0);
    }

    /**
     * Kind 0 plays the pair's single animator alone, kind 1 plays its first and second animators
     * together, and every other kind takes the arrow-hint path.
     */
    public final void onAnimationEnd(Animator animator) {
        AnimatorSet animatorSet;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // The hint is positioned before the item is applied, and the runnable runs last,
                // after both.
                DefaultSelfieCaptureOverlayFragment.positionArrowHint((ChallengeItem) this.target, (DefaultSelfieCaptureOverlayFragment) this.source);
                ((ArrowHintView) this.view).applyChallengeItem((ChallengeItem) this.target);
                MontageUtils.runRunnable(this.otherView);
                return;
            }
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(((AnimatorPair) this.source).firstAnimator, ((AnimatorPair) this.source).secondAnimator);
        } else {
            animatorSet = new AnimatorSet();
            animatorSet.play(((AnimatorPair) this.source).singleAnimator);
        }
        AnimatorStarter.start(animatorSet);
    }
}
