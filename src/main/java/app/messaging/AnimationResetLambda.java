/*
 * Runs one of three unrelated no-argument actions, chosen by kind. Kind 0 either calls showNux at
 * once or launches a coroutine in a lifecycle scope to handle a pending target. Kind 1 returns a
 * corner-peek transition and its layout target to an idle state. Every other kind writes fixed
 * values into the first three entries of ten animation lists. The ten captured objects are untyped
 * and each branch casts them, so the caller must pass arguments in the order that kind expects.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.HomebaseNuxLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;

public final class AnimationResetLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and any other value takes the
     * default loop.
     */
    public final int kind;
    public final Object captured8;
    public final Object captured9;
    public final Object captured0;
    public final Object captured2;
    public final Object captured3;
    public final Object captured1;
    public final Object captured4;
    public final Object captured7;
    public final Object captured5;
    public final Object captured6;

    /**
     * Arguments are not stored in the field with the same number: arg0 goes to captured0, arg1 to
     * captured3, arg2 to captured4, arg3 to captured1, arg4 to captured2, arg5 to captured9, arg6
     * to captured8, arg7 to captured7, arg8 to captured5 and arg9 to captured6. Read each case
     * through this table when adding or reordering arguments.
     */
    public AnimationResetLambda(int kind, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        super(0);
        this.kind = kind;
        this.captured8 = arg6;
        this.captured9 = arg5;
        this.captured0 = arg0;
        this.captured2 = arg4;
        this.captured3 = arg1;
        this.captured1 = arg3;
        this.captured4 = arg2;
        this.captured7 = arg7;
        this.captured5 = arg8;
        this.captured6 = arg9;
    }

    /**
     * A list shorter than index + 1 throws IndexOutOfBoundsException, and an element that is not
     * an AnimatedAlpha throws ClassCastException.
     */
    public static void applyValueAt(Object list, int index, Object value) {
        List animList = (List) list;
        AnimatedAlpha anim = (AnimatedAlpha) animList.get(index);
        anim.setValue(value);
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // captured8 (arg6) picks the path. Null means showNux runs directly inside invoke,
                // with the helper looked up from captured9's holder. Non-null means it is handed
                // to a coroutine as the target.
                Object pendingTarget = captured8;
                if (pendingTarget == null) {
                    NuxTextHelper nuxTextHelper = (NuxTextHelper) ServiceLocator7.get(((HomebaseNuxLauncher) captured9).nuxHelperHolder);
                    Context context = (Context) captured0;
                    FbUserSession fbUserSession = (FbUserSession) captured2;
                    FragmentManager fragmentManager = (FragmentManager) captured3;
                    AgentSurface surface = (AgentSurface) captured1;
                    // The last argument is a lambda that binds captured5 and captured7.
                    nuxTextHelper.showNux(
                        context,
                        fragmentManager,
                        surface,
                        fbUserSession,
                        null,
                        new BoundLambda(captured5, captured7, 160));
                } else {
                    // captured4 (arg2) must be a LifecycleOwner. Launching in its lifecycle scope
                    // ties the coroutine to that owner, so the coroutine is cancelled when the
                    // owner is destroyed.
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) captured4);
                    NuxLaunchLambda nuxLaunch = new NuxLaunchLambda(captured2, captured3, captured5, captured9, captured6, pendingTarget, null, 2);
                    CoroutineLauncher2.launch(nuxLaunch, scope);
                }
                // Both paths return Unit, even though the coroutine path may still be running.
                return Unit.INSTANCE;
            }
            case 1: {
                final ViewStateHelper vsh = (ViewStateHelper) captured5;
                ViewStateHelper.reset(vsh);

                // The four controllers come from captured3, captured7, captured6 and captured4,
                // which are arg1, arg7, arg9 and arg2.
                final AnimatorController ac0 = (AnimatorController) captured3;
                final AnimatorController ac1 = (AnimatorController) captured7;
                final AnimatorController ac2 = (AnimatorController) captured6;
                final AnimatorController ac3 = (AnimatorController) captured4;
                QuicksnapCornerPeek.applyAnimationValues(ac0, ac1, ac2, ac3);

                SpringState spring0 = (SpringState) captured2;
                // Each spring is reset and then set to 1.0f, so it ends at full value rather than
                // at whatever reset leaves.
                spring0.reset();
                SpringState.setValue(spring0, 1.0f);

                SpringState spring1 = (SpringState) captured0;
                spring1.reset();
                SpringState.setValue(spring1, 1.0f);

                final TransitionState ts2 = (TransitionState) captured1;
                TransitionState.resetLayout(ts2);
                TransitionState.resetVibrator(ts2);
                // After the layout and vibrator resets, the transition's own fields are cleared by
                // hand: no pending item, zero progress and all three flags false.
                ts2.pending = null;
                ts2.progress = 0.0f;
                ts2.active = false;
                ts2.dirty = false;
                ts2.locked = false;

                final QuicksnapCornerPeek peek = (QuicksnapCornerPeek) captured9;
                // peekState is the same LayoutChangeTarget that a kind 6 TransitionState in
                // BranchingLambda2 takes as its layout. Clearing it here therefore affects any
                // transition built from this peek.
                LayoutChangeTarget layoutChangeTarget = peek.peekState;
                layoutChangeTarget.anchor = null;
                layoutChangeTarget.startBounds = null;
                layoutChangeTarget.endBounds = null;

                final ControllerRef2 host = peek.host;
                // The registry entry keyed by captured8 (arg6) is removed only when the peek has a
                // host. With no host this step is skipped and the rest of the reset still runs.
                if (host != null) {
                    Object key = captured8;
                    final ControllerState state2 = (ControllerState) host;
                    state2.registry.remove(key);
                }

                layoutChangeTarget.visible = false;
                layoutChangeTarget.anchor = null;
                layoutChangeTarget.startBounds = null;
                layoutChangeTarget.mode = LazyMode.DEFAULT;
                layoutChangeTarget.pendingCallback = null;
                layoutChangeTarget.dismissing = false;
                layoutChangeTarget.overlay = null;
                layoutChangeTarget.overlayParent = null;
                layoutChangeTarget.callback = null;
                // animating is set to true here, while the other flags in this block are set to
                // false.
                layoutChangeTarget.animating = true;
                LayoutChangeTarget.clearPending(layoutChangeTarget);
                LayoutChangeTarget.detachListeners(layoutChangeTarget);
                layoutChangeTarget.data = null;
                layoutChangeTarget.finishing = false;
                LayoutChangeTarget.resetLayout(layoutChangeTarget);

                // The layout spring goes to 0.0f, unlike the two springs above, which end at 1.0f.
                SpringState.setValue(layoutChangeTarget.spring, 0.0f);

                SpringState springState3 = layoutChangeTarget.springState;
                springState3.target = null;
                springState3.listener = null;

                layoutChangeTarget.offset = null;
                layoutChangeTarget.insets = null;
                layoutChangeTarget.metrics = null;

                FlyoutMode flyoutMode0 = FlyoutMode.HIDDEN;
                layoutChangeTarget.flyoutMode = flyoutMode0;

                // The mode is stored before onModeChanged runs, so the listener sees HIDDEN both
                // as its argument and in flyoutMode. A null listener is skipped.
                Function1 onModeChanged = layoutChangeTarget.onModeChanged;
                if (onModeChanged != null) {
                    onModeChanged.invoke(flyoutMode0);
                }
                // endBounds is cleared again after the listener runs, so any value the listener
                // writes there does not survive.
                layoutChangeTarget.endBounds = null;
                return Unit.INSTANCE;
            }
            default: {
                // The do-while runs its body for i = 0, 1 and 2 with no size check, so each of the
                // ten lists needs at least three AnimatedAlpha entries.
                int i = 0;
                do {
                    Object list0 = captured3;
                    AnimatedAlpha anim0 = (AnimatedAlpha) ((List) list0).get(i);
                    // At each index the value in zero goes to captured3, captured4, captured1,
                    // captured8, captured9 and captured6. The value in one goes to captured2,
                    // captured0, captured7 and captured5.
                    Float zero = ThreadViewHelper.zeroFloat();
                    anim0.setValue(zero);
                    AnimationResetLambda.applyValueAt(captured4, i, zero);

                    Object list2 = captured2;
                    AnimatedAlpha anim2 = (AnimatedAlpha) ((List) list2).get(i);
                    Float one = ProviderFactory.oneFloat();
                    anim2.setValue(one);
                    AnimationResetLambda.applyValueAt(captured0, i, one);

                    AnimationResetLambda.applyValueAt(captured1, i, zero);
                    AnimationResetLambda.applyValueAt(captured8, i, zero);
                    AnimationResetLambda.applyValueAt(captured9, i, zero);
                    AnimationResetLambda.applyValueAt(captured7, i, one);
                    AnimationResetLambda.applyValueAt(captured5, i, one);
                    AnimationResetLambda.applyValueAt(captured6, i, zero);
                } while (++i < 3);
                // Unlike kinds 0 and 1, this branch returns null, not Unit.INSTANCE.
                return null;
            }
        }
    }
}
