/*
 * A second animator listener dispatched by kind, holding a single target whose type depends on
 * that kind. Kinds 0 to 3 and 14 run the same cleanup on cancel and on end, so it runs whichever
 * way the animation stops. Other kinds act on only one path: 7 and 15 act only on cancel, 4 and 8
 * only on end, and 21 resets on cancel while 22 finishes on end. Android calls end after cancel,
 * so shared cleanup runs twice when an animation is cancelled. Repeat sets a fixed start delay for
 * kinds 17 and 20, and start checks that kind 18's callback is present.
 */
package app.messaging;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.quicksnap.creation.composer.ImmersiveDialLayoutManager;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapImmersiveDialPicker;
import com.facebook.orca.sheul.R;

import java.lang.ref.Reference;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public SwitchAnimatorListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public static void attachListener(Animator animator, Object obj, int i) {
        animator.addListener(new SwitchAnimatorListener(obj, i));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimatedScrollState) this.target).animator = null;
                return;
            case 1:
                AnimationSession.clear((AnimationSession) this.target);
                return;
            case 2: {
                ResetCallback resetCallback = ((FdsPopoverView) this.target).resetCallback;
                // A null callback is skipped silently, here and in kind 3.
                if (resetCallback != null) {
                    resetCallback.onReset();
                    return;
                }
                return;
            }
            case 3: {
                FinishCallback finishCallback = ((FdsPopoverView) this.target).finishCallback;
                if (finishCallback != null) {
                    finishCallback.onFinish();
                    return;
                }
                return;
            }
            case 7:
                // Completes the result only on cancel; kinds 4 and 8 complete it on end instead.
                ResultWrapper.complete(this.target);
                return;
            case 14:
                ((View) this.target).setTag(R.id.id_0x7f0b010c, null);
                return;
            case 15:
                DrawableFactory.setRefTrue(this.target);
                return;
            case 21: {
                TransitionController controller = ((TransitionHost) this.target).controller;
                // Rewinds progress and value to 0, then moves to IDLE unless the controller is
                // already DISMISSED, so a dismissal is not overwritten.
                controller.animator.setProgress(0.0f);
                ViewHelpers.setFloatValue(controller.targetView, 0.0f);
                if (controller.state != LazyMode.DISMISSED) {
                    TransitionController.setState(controller, LazyMode.IDLE);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimatedScrollState) this.target).animator = null;
                return;
            case 1:
                AnimationSession.clear((AnimationSession) this.target);
                return;
            case 2: {
                ResetCallback resetCallback = ((FdsPopoverView) this.target).resetCallback;
                if (resetCallback != null) {
                    resetCallback.onReset();
                    return;
                }
                return;
            }
            case 3: {
                FinishCallback finishCallback = ((FdsPopoverView) this.target).finishCallback;
                if (finishCallback != null) {
                    finishCallback.onFinish();
                    return;
                }
                return;
            }
            case 4:
            case 8:
                ResultWrapper.complete(this.target);
                return;
            case 5:
                // Sets the alpha value to 0 when the animation ends; a cancel also reaches this
                // through the end call.
                ViewHelpers.setFloatValue((AnimatedAlpha) this.target, 0.0f);
                return;
            case 6: {
                SidewaysFoldListener s = (SidewaysFoldListener) this.target;
                // Rest values are applied only when a reset is pending; the flag is cleared first,
                // and the animating flag is turned off only in this case.
                if (s.resetPending) {
                    s.resetPending = false;
                    FoldValues values = s.values;
                    FloatTripleC restValues = s.restValues;
                    ViewHelpers.setFloatValue(values.xValue, restValues.x);
                    ViewHelpers.setFloatValue(values.foldValue, s.restFold);
                    ViewHelpers.setFloatValue(values.yValue, restValues.y);
                    ViewHelpers.setFloatValue(values.zValue, restValues.z);
                    s.animating.set(false);
                    return;
                }
                return;
            }
            case 9:
                SlidePanelController.onSlideEnd((SlidePanelController) this.target);
                return;
            case 10: {
                MsgrQuicksnapImmersiveDialPicker msgrQuicksnapImmersiveDialPicker = (MsgrQuicksnapImmersiveDialPicker) this.target;
                float f = RecyclerView.A1E;
                // Clears the cached id and animator, then recomputes item transforms when a layout
                // manager is present.
                msgrQuicksnapImmersiveDialPicker.cachedId = null;
                msgrQuicksnapImmersiveDialPicker.animator = null;
                ImmersiveDialLayoutManager layoutManager = msgrQuicksnapImmersiveDialPicker.layoutManager;
                if (layoutManager != null) {
                    ImmersiveDialLayoutManager.updateItemTransforms(layoutManager);
                    return;
                }
                return;
            }
            case 11:
                ((AnimatorOwner) this.target).animator = null;
                return;
            case 12: {
                View view = (View) this.target;
                SpringAnimator springAnimator = SpringAnimator.INSTANCE;
                AudienceStoreAccessor.resetView(view);
                return;
            }
            case 13: {
                FadeAnimator fadeAnimator = (FadeAnimator) this.target;
                // Clears only when the ending animator is the one stored, so the end of an older
                // animator can't clear a newer one.
                if (fadeAnimator.animator == animator) {
                    fadeAnimator.animator = null;
                    fadeAnimator.target.invalidate();
                    return;
                }
                return;
            }
            case 14:
                ((View) this.target).setTag(R.id.id_0x7f0b010c, null);
                return;
            case 16: {
                Reference reference = ((ListenerReferenceHolder) this.target).reference;
                // The referent may have been cleared, in which case nothing is disabled.
                if (reference != null) {
                    TransitionListener listener = (TransitionListener) reference.get();
                    if (listener != null) {
                        listener.setEnabled(false);
                        return;
                    }
                }
                return;
            }
            case 18: {
                SheetTransitionCallback callback = ((SheetTransitionAnimator) this.target).callback;
                // Throws if the callback is missing; onAnimationStart makes the same check
                // earlier.
                Preconditions2.checkNotNull(callback);
                ((SheetFragmentCallback) callback).fragment.onTransitionEnd();
                return;
            }
            case 19:
                ((SheetTransitionAnimator) this.target).progress = 0.0f;
                return;
            case 22:
                ((TransitionHost) this.target).controller.finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 17:
            case 20:
                ((Animator) this.target).setStartDelay(367L);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Checking at start makes a missing callback fail when the animation begins rather than
        // only when it ends.
        if (this.kind == 18) {
            Preconditions2.checkNotNull(((SheetTransitionAnimator) this.target).callback);
        }
    }
}
