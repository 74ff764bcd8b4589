/*
 * Lets one animator listener class serve many unrelated animations. kind picks the branch and
 * subject holds the object that branch casts to and acts on, so each kind must be paired with a
 * subject of the matching type or the cast throws ClassCastException. attachListener builds a
 * listener and registers it in one call. Kinds 1 and 2 work through FadeState: kind 2 shows the
 * view on start, and on cancel it hides the view and marks it suppressed so that its end does not
 * chain the next animator. Any kind a callback does not handle falls through to the adapter's
 * empty default.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.facebook.smartcapture.ui.view.ArrowHintView;
import com.facebook.smartcapture.ui.view.FaceDirectionHintView;
import com.facebook.video.plugins.ClickToPlayAnimationPlugin;

import kotlin.jvm.functions.Function0;

public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object subject;

    public AnimatorCallbackListener(Object obj, int i) {
        this.kind = i;
        this.subject = obj;
    }

    /**
     * Kinds 1 and 2 both leave the view invisible and fully transparent on cancel. Only kind 2
     * sets suppressed, which its own onAnimationEnd reads and clears, because Android calls
     * onAnimationEnd after onAnimationCancel.
     */
    public final void onAnimationCancel(Animator animator) {
        FadeState fadeState;
        int i = this.kind;
        if (i == 1) {
            fadeState = (FadeState) this.subject;
        } else if (i != 2) {
            super.onAnimationCancel(animator);
            return;
        } else {
            fadeState = (FadeState) this.subject;
            fadeState.suppressed = true;
        }
        View view = fadeState.view;
        view.setAlpha(0.0f);
        view.setVisibility(4);
    }

    /**
     * Kind 2 makes the fading view visible. Kind 5 commits the arrow hint's pending state, shows
     * the check view at zero alpha and cancels any pending animation. Kind 9 makes the subject
     * visible but transparent so that it can fade in.
     */
    public final void onAnimationStart(Animator animator) {
        int i = this.kind;
        if (i != 2) {
            if (i != 5) {
                if (i != 9) {
                    super.onAnimationStart(animator);
                    return;
                }
                View view = (View) this.subject;
                view.setVisibility(0);
                view.setAlpha(0.0f);
                return;
            }
            ArrowHintView arrowHintView = (ArrowHintView) this.subject;
            arrowHintView.state = arrowHintView.pendingState;
            View view2 = arrowHintView.checkView;
            // A missing view is reported by name and then an exception is thrown, so the branch
            // never goes on with null.
            if (view2 == null) {
                Preconditions2.reportMissingView("checkView");
                throw ExceptionFactory.createAndThrow();
            }
            view2.setVisibility(0);
            View view3 = arrowHintView.checkView;
            if (view3 == null) {
                Preconditions2.reportMissingView("checkView");
                throw ExceptionFactory.createAndThrow();
            }
            view3.setAlpha(0.0f);
            CancelableAnimation cancelableAnimation = arrowHintView.pendingAnimation;
            if (cancelableAnimation != null) {
                // The flag is set before cancel() because Animator.cancel() calls onAnimationEnd
                // at once. A kind-4 listener on a CancelableAnimation checks this flag to skip its
                // posted follow-up.
                cancelableAnimation.cancelled = true;
                cancelableAnimation.animator.cancel();
                AnimationHelper.resetArrowHint(arrowHintView);
            }
            // Cleared whether or not an animation was pending, so the next start never sees a
            // stale reference.
            arrowHintView.pendingAnimation = null;
        } else {
            FadeState fadeState = (FadeState) this.subject;
            fadeState.view.setVisibility(0);
        }
    }

    public static void attachListener(Animator animator, Object obj, int i) {
        animator.addListener(new AnimatorCallbackListener(obj, i));
    }

    /**
     * Kinds 0 and 12 share the invoke at the end. Kind 0 casts subject straight to a Function0,
     * while kind 12 reads the callback from a CallbackHolder2 and returns early when it is null.
     */
    public final void onAnimationEnd(Animator animator) {
        Function0 function0;
        switch (this.kind) {
            case 0:
                function0 = (Function0) this.subject;
                break;
            case 1:
                ((FadeState) this.subject).view.setVisibility(4);
                return;
            case 2:
                FadeState fadeState = (FadeState) this.subject;
                // A cancelled kind-2 fade uses up the flag once and skips the chain. Otherwise the
                // stored animator is started next.
                if (fadeState.suppressed) {
                    fadeState.suppressed = false;
                    return;
                }
                AnimatorStarter.start(fadeState.animator);
                return;
            case 3:
                // Kind 3 starts the pair's leading and trailing animators together through a new
                // AnimatorSet.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(((AnimatorPair) this.subject).leadingAnimator, ((AnimatorPair) this.subject).trailingAnimator);
                AnimatorStarter.start(animatorSet);
                return;
            case 4:
                CancelableAnimation cancelableAnimation = (CancelableAnimation) this.subject;
                // The follow-up is posted to the view's message queue instead of running inline,
                // and it is skipped once the animation is marked cancelled.
                if (!cancelableAnimation.cancelled) {
                    cancelableAnimation.view.post(new PostRunnable3(cancelableAnimation));
                    return;
                }
                return;
            case 6:
                MontageUtils.runRunnable(this.subject);
                return;
            case 7:
                // Kind 7 returns the face hint to its resting look: eyes and nose visible and
                // opaque, and the check view gone and transparent.
                FaceDirectionHintView faceDirectionHintView = (FaceDirectionHintView) this.subject;
                Interpolator interpolator = FaceDirectionHintView.ACCELERATE_DECELERATE_INTERPOLATOR;
                View view = faceDirectionHintView.faceEyesView;
                if (view == null) {
                    Preconditions2.reportMissingView("faceEyesView");
                    throw ExceptionFactory.createAndThrow();
                }
                view.setVisibility(0);
                View view2 = faceDirectionHintView.faceEyesView;
                if (view2 == null) {
                    Preconditions2.reportMissingView("faceEyesView");
                    throw ExceptionFactory.createAndThrow();
                }
                view2.setAlpha(1.0f);
                View view3 = faceDirectionHintView.faceNoseView;
                if (view3 == null) {
                    Preconditions2.reportMissingView("faceNoseView");
                    throw ExceptionFactory.createAndThrow();
                }
                view3.setVisibility(0);
                View view4 = faceDirectionHintView.faceNoseView;
                if (view4 == null) {
                    Preconditions2.reportMissingView("faceNoseView");
                    throw ExceptionFactory.createAndThrow();
                }
                view4.setAlpha(1.0f);
                View view5 = faceDirectionHintView.checkView;
                if (view5 == null) {
                    Preconditions2.reportMissingView("checkView");
                    throw ExceptionFactory.createAndThrow();
                }
                view5.setVisibility(8);
                View view6 = faceDirectionHintView.checkView;
                if (view6 != null) {
                    view6.setAlpha(0.0f);
                    return;
                } else {
                    Preconditions2.reportMissingView("checkView");
                    throw ExceptionFactory.createAndThrow();
                }
            case 8:
                // Kind 8 removes the plugin's animated view from layout (GONE) and clears its
                // alpha.
                View animatedView = ((ClickToPlayAnimationPlugin) this.subject).animatedView;
                animatedView.setVisibility(8);
                animatedView.setAlpha(0.0f);
                return;
            case 10:
                ((ImageView) this.subject).setImageResource(2132542260);
                return;
            case 11:
                // Kind 11 requires a non-null animator. While repeating stays set, it restarts the
                // holder's active animator, which gives a loop that stops once repeating is
                // cleared.
                Preconditions2.checkNotNull(animator);
                super.onAnimationEnd(animator);
                AnimationHolder2 animationHolder2 = (AnimationHolder2) this.subject;
                if (animationHolder2.repeating) {
                    AnimatorStarter.start(animationHolder2.active);
                    return;
                }
                return;
            case 12:
                function0 = ((CallbackHolder2) this.subject).callback;
                if (function0 != null) {
                    break;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
        function0.invoke();
    }
}
