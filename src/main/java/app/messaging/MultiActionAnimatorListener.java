/*
 * One AnimatorListenerAdapter class serves many unrelated animations, selected by a kind code.
 * Each instance carries two untyped references, owner and target, whose real types are fixed by
 * the kind and cast in each branch. Depending on kind, the cancel and end callbacks resume or
 * cancel a coroutine continuation, complete a SettableFuture, run a callback only while a
 * BooleanRef or cancelled flag is unset, reset view or state fields, or remove an animator from an
 * active-animator list. Callers must pass owner and target of the types their kind expects, or the
 * casts throw ClassCastException.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import kotlinx.coroutines.CancellableContinuation;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.smartcapture.ui.drawable.DashedOvalView;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class MultiActionAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Its type depends on kind; each branch casts it to what that kind expects, as does owner.
     */
    public final Object target;
    public final Object owner;

    @NeverInline
    public MultiActionAnimatorListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Lets callers pass the animator set and the fragment in one fixed order while each kind still
     * finds them in the slot its branch reads: kind 16 reads the fragment from owner, and kind 17
     * reads it from target.
     */
    public MultiActionAnimatorListener(AnimatorSet animatorSet, MsgrQuicksnapComposerFragment fragment, int kind) {
        this.kind = kind;
        // Kind 16 keeps the fragment as owner; every other kind keeps the animator set as owner.
        if (16 - kind != 0) {
            this.target = fragment;
            this.owner = animatorSet;
        } else {
            this.owner = fragment;
            this.target = animatorSet;
        }
    }

    /**
     * Note the owner-then-target argument order, which must match the slots the kind's branch
     * reads.
     */
    public static void attachListener(Animator animator, Object owner, Object target, int kind) {
        animator.addListener(new MultiActionAnimatorListener(owner, target, kind));
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 2:
                ((Animator) this.target).removeListener(this);
                ((CancellableContinuation) this.owner).cancel(null);
                return;
            case 4:
                // Hands the BooleanRef that the kind 4 end branch checks to
                // DrawableFactory.setRefTrue, so that end callback can be skipped after a cancel;
                // kinds 8 and 20 do the same with owner.
                DrawableFactory.setRefTrue(this.target);
                return;
            case 8:
            case 20:
                DrawableFactory.setRefTrue(this.owner);
                return;
            case 10: {
                // Cancel and end share this ref, and Android calls onAnimationEnd after
                // onAnimationCancel, so the function runs at most once per listener.
                BooleanRef ref = (BooleanRef) this.owner;
                Function0 function = (Function0) this.target;
                if (!ref.element) {
                    ref.element = true;
                    function.invoke();
                }
                return;
            }
            case 15:
                ((ComposerAnimationController) this.target).activeAnimators.remove(this.owner);
                return;
            case 16:
                ComposerAnimationController.getActiveAnimators((MsgrQuicksnapComposerFragment) this.owner).remove(this.target);
                return;
            case 17:
                ComposerAnimationController.getActiveAnimators((MsgrQuicksnapComposerFragment) this.target).remove(this.owner);
                return;
            case 21:
                ((SettableFuture) this.target).cancel(false);
                return;
            default:
                // AnimatorListenerAdapter's methods are empty, so other kinds do nothing on
                // cancel.
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                ScaleAnimationSpec spec = (ScaleAnimationSpec) this.target;
                ScaleCurve curve = spec.curve;
                if (curve != null) {
                    ((ClickEvent) this.owner).getView().setScaleX(curve.valueAt(spec.target));
                    return;
                }
                throw CollectionFactory.throwNullIllegalState();
            }
            case 1: {
                ScaleAnimationSpec spec = (ScaleAnimationSpec) this.target;
                ScaleCurve curve = spec.curve;
                if (curve != null) {
                    ((ClickEvent) this.owner).getView().setScaleY(curve.valueAt(spec.target));
                    return;
                }
                throw CollectionFactory.throwNullIllegalState();
            }
            case 2:
                ((Animator) this.target).removeListener(this);
                ((CancellableContinuation) this.owner).resume(new DispatchFunction3(13), Unit.INSTANCE);
                return;
            case 3:
                // Kinds 3, 5 and 6 run the completion callback only while the controller's
                // cancelled flag is false.
                if (!((AnimatedPanelController) this.target).cancelled) {
                    ((Function0) this.owner).invoke();
                    return;
                }
                return;
            case 4:
                if (!((BooleanRef) this.target).element) {
                    ((Function1) this.owner).invoke(Unit.INSTANCE);
                    return;
                }
                return;
            case 5:
                if (!((AnimatedOverlayController) this.target).cancelled) {
                    ((Function0) this.owner).invoke();
                    return;
                }
                return;
            case 6:
                if (!((AnimatedSheetController) this.target).cancelled) {
                    ((Function0) this.owner).invoke();
                    return;
                }
                return;
            case 7: {
                ViewSwapTransition transition = (ViewSwapTransition) this.target;
                ViewSwapTransition.resetView((View) this.owner, transition);
                ViewSwapTransition.notifyFinished(transition);
                // The running flag and pending state are cleared only when keepRunning is false,
                // but the animator reference is always dropped.
                if (!transition.keepRunning) {
                    transition.running = false;
                    transition.pendingState.value = null;
                }
                transition.animator = null;
                return;
            }
            case 8:
                if (!((BooleanRef) this.owner).element) {
                    ((Function0) this.target).invoke();
                    return;
                }
                return;
            case 9: {
                DismissibleContentLayout layout = (DismissibleContentLayout) this.target;
                // Clears the bounce animator before the background and bar updates.
                layout.bounceAnimator = null;
                ((View) this.owner).setBackground(null);
                DismissibleContentLayout.updateBottomBarPosition(layout);
                return;
            }
            case 10: {
                BooleanRef ref = (BooleanRef) this.owner;
                Function0 function = (Function0) this.target;
                if (!ref.element) {
                    ref.element = true;
                    function.invoke();
                }
                return;
            }
            case 11: {
                MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) this.owner;
                // Updates the state holder first, then forwards the selected value to the picker's
                // callback.
                LambdaFactory3.update(mutableStateHolder2, 92);
                ValuePickerState state = (ValuePickerState) this.target;
                state.onValueSelected.invoke(state.selectedValue);
                return;
            }
            case 12:
                // Only when the function returns true is the view made visible (0 is
                // View.VISIBLE), at 0.8 scale on both axes.
                if (BooleanUtils2.invokeAsBoolean((Function0) this.target)) {
                    View view = (View) this.owner;
                    view.setScaleX(0.8f);
                    view.setScaleY(0.8f);
                    view.setVisibility(0);
                    return;
                }
                return;
            case 15:
                ((ComposerAnimationController) this.target).activeAnimators.remove(this.owner);
                return;
            case 16:
                ComposerAnimationController.getActiveAnimators((MsgrQuicksnapComposerFragment) this.owner).remove(this.target);
                return;
            case 17:
                ComposerAnimationController.getActiveAnimators((MsgrQuicksnapComposerFragment) this.target).remove(this.owner);
                return;
            case 18:
                // The counter is shared by the listeners of one group, and only the end that
                // brings it to zero posts the group's end runnable; with three animators, the
                // third end posts it. Posting to the main handler runs the runnable on a later
                // pass of the main loop rather than inside this callback.
                if (--((IntBox) this.owner).element == 0) {
                    Handler handler = CollectionFactory.getMainHandler();
                    AnimationGroup group = (AnimationGroup) this.target;
                    handler.post(new AnimationGroupEndRunnable(group));
                    return;
                }
                return;
            case 19: {
                View child = (View) this.target;
                ViewGroup parent = (ViewGroup) this.owner;
                // Removes the child only while it still belongs to this parent, so a view already
                // moved elsewhere is left alone.
                if (Preconditions2.areEqual(child.getParent(), parent)) {
                    parent.removeView(child);
                    return;
                }
                return;
            }
            case 20:
                // Unless the cancel branch set the flag, this marks the oval complete at full
                // progress, redraws it, and schedules the restart 250 ms later.
                if (!((BooleanRef) this.owner).element) {
                    DashedOvalView view = (DashedOvalView) this.target;
                    view.state = LazyMode.COMPLETE;
                    view.animationProgress = 1.0f;
                    view.invalidate();
                    view.postDelayed(view.restartRunnable, 250L);
                    return;
                }
                return;
            case 21:
                ((SettableFuture) this.target).set(null);
                return;
            default:
                // Every unlisted kind, such as 13 or 14, dispatches the animation-ended event to
                // the state machine only when the owner function returns true.
                if (BooleanUtils2.invokeAsBoolean((Function0) this.owner)) {
                    ComposerStateMachine stateMachine = ((ComposerAnimationController) this.target).stateMachine;
                    ComposerStateMachine.dispatch(AnimationEndedEvent.INSTANCE, stateMachine);
                    return;
                }
                return;
        }
    }
}
