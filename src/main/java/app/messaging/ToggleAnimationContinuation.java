/*
 * Animates an AnimatableValue in one of two suspend bodies, chosen by classId. classId 0 animates
 * toward the float that boolToFloat gives for enabled, using EasingCurve.standard with a duration
 * of 280, and skips the call when MutableState.A00 already reports that value. classId 1 moves
 * toward the value from zeroFloatObject: it animates with a spec built from value when enabled and
 * snaps otherwise. Each body makes at most one suspending call and returns Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToggleAnimationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final boolean enabled;
    public final Object animatable;
    /**
     * For classId 1, the number passed into the animation spec; classId 0 stores its target here
     * before animating.
     */
    public float value;

    public ToggleAnimationContinuation(AnimatableValue animatable, Continuation continuation, boolean enabled) {
        super(2, continuation);
        this.classId = 0;
        this.enabled = enabled;
        this.animatable = animatable;
    }

    public ToggleAnimationContinuation(AnimatableValue animatable, Continuation continuation, float value, boolean enabled) {
        super(2, continuation);
        this.classId = 1;
        this.enabled = enabled;
        this.animatable = animatable;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (this.classId != 0) {
            boolean flag = this.enabled;
            AnimatableValue target = (AnimatableValue) this.animatable;
            float start = this.value;
            return new ToggleAnimationContinuation(target, completion, start, flag);
        }
        boolean flag = this.enabled;
        AnimatableValue target = (AnimatableValue) this.animatable;
        return new ToggleAnimationContinuation(target, completion, flag);
    }

    @Override
    public Object invoke(Object unused, Object completion) {
        return ((ToggleAnimationContinuation) CoroutineUtils.wrapCoroutine(completion, unused, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.classId;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        if (kind != 0) {
            // Label 1 (animate) and label 2 (snap), like any other nonzero label, resume straight
            // to Unit.
            if (this.label != 0) {
                ResultUnwrapper2.unwrap(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.unwrap(result);
            boolean flag = this.enabled;
            AnimatableValue target = (AnimatableValue) this.animatable;
            // Both branches target the value from zeroFloatObject; enabled only chooses an
            // animated move over an immediate snap.
            if (flag) {
                Float targetValue = ComposeHelpers.zeroFloatObject();
                float f = this.value;
                AnimationSpec spec = AnimationSpecFactory.create(new FloatAnimationAction(f, 3));
                this.label = 1;
                outcome = AnimatableValue.animateTo(target, spec, targetValue, this);
            } else {
                Float targetValue = ComposeHelpers.zeroFloatObject();
                this.label = 2;
                outcome = target.snapTo(targetValue, this);
            }
        } else {
            int state = this.label;
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.illegalStateCall();
                }
                ResultUnwrapper2.unwrap(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.unwrap(result);
            float anim = HatchChatUtils.boolToFloat(this.enabled ? 1 : 0);
            AnimatableValue target = (AnimatableValue) this.animatable;
            // When the current reading already equals the target, nothing is animated and the body
            // never suspends.
            if (MutableState.A00(target) == anim) {
                return Unit.INSTANCE;
            }
            Float targetValue = LayoutHelpers.boxFloat(anim);
            Dimension2 spec = Dimension2.withDuration(EasingCurve.standard, 280);
            // The target is kept in value before suspending.
            this.value = anim;
            this.label = 1;
            outcome = AnimatableValue.animateTo(target, spec, targetValue, this);
        }
        // The call made by either branch may suspend; otherwise the body completes at once with
        // Unit.
        if (outcome == singletons) {
            return singletons;
        }
        return Unit.INSTANCE;
    }
}
