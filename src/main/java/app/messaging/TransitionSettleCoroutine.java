/*
 * Packs two suspendable tasks into one class and picks one by kind. Kind 0 drives a
 * SeekableTransitionState toward a target. When the target differs from the current state, it
 * records the target and a progress fraction in a ChangeListHolder and in the state. It then
 * applies that fraction, either calls TransitionHelpers.fetchArchive with the scope or resets A01,
 * waits on SeekableTransitionState.A02 and finishes with A06. Kind 1 waits, bounded by 500, for a
 * WaitLambda over two sinks. It then takes the larger of the two source-mapped sink values and
 * animates an AnimatableValue to it.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Merged suspend lambdas selected by {@link #kind}: 0 seeks a transition to its target state,
 * 1 animates to the larger of two sink-derived values.
 */
public final class TransitionSettleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int kind;
    /**
     * Kind 0 keeps the transition state here. Kind 1 keeps the source applied to the first sink.
     */
    public final Object stateOrStartSource;
    public final Object seekOrEndSource;
    public final Object currentOrAnimatable;
    /**
     * Kind 0 receives the scope handle here from create. Kind 1 keeps the first sink here.
     */
    public Object L$0;
    public final Object targetOrEndSink;
    /**
     * Holds the progress fraction for kind 0. Kind 1 saves the animation target here before
     * suspending.
     */
    public float F$0;

    public TransitionSettleCoroutine(SeekableTransitionState seekableTransitionState, ChangeListHolder gxm,
            Object target, Object current, Continuation continuation, float f) {
        super(2, continuation);
        kind = 0;
        targetOrEndSink = target;
        currentOrAnimatable = current;
        stateOrStartSource = seekableTransitionState;
        seekOrEndSource = gxm;
        F$0 = f;
    }

    public TransitionSettleCoroutine(AnimatableValue ga, FloatSink h, FloatSink h2, FloatSource fyc,
            FloatSource fyc2, Continuation continuation, int i) {
        super(2, continuation);
        kind = i;
        stateOrStartSource = fyc;
        seekOrEndSource = fyc2;
        currentOrAnimatable = ga;
        L$0 = h;
        targetOrEndSink = h2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                TransitionSettleCoroutine transitionSettleCoroutine = new TransitionSettleCoroutine(
                        (SeekableTransitionState) stateOrStartSource, (ChangeListHolder) seekOrEndSource,
                        targetOrEndSink, currentOrAnimatable, continuation, F$0);
                // The create argument becomes the scope that is later passed to
                // TransitionHelpers.fetchArchive.
                transitionSettleCoroutine.L$0 = value;
                return transitionSettleCoroutine;
            }
            case 1:
                return new TransitionSettleCoroutine((AnimatableValue) currentOrAnimatable, (FloatSink) L$0,
                        (FloatSink) targetOrEndSink, (FloatSource) stateOrStartSource, (FloatSource) seekOrEndSource,
                        continuation, 1);
            default:
                // Other kinds call the base create and then throw through UnsupportedCalls.
                super.create(value, continuation);
                throw UnsupportedCalls.createAndThrow();
        }
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (kind) {
            case 0:
            case 1:
                return ((TransitionSettleCoroutine) CoroutineErrors.createContinuation(continuation, value, this))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                if (step != 0) {
                    if (step != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(value);
                } else {
                    ResultUnwrapper2.throwOnFailure(value);
                    ScopeHandle scope = (ScopeHandle) L$0;
                    Object target = targetOrEndSink;
                    Object current = currentOrAnimatable;
                    boolean areEqual = EqualityChecks.areEqual(target, current);
                    SeekableTransitionState state = (SeekableTransitionState) stateOrStartSource;
                    // When target and current differ, the state goes through
                    // SeekableTransitionState.A05. When they match, A05 is cleared, and the
                    // coroutine ends at once if A0A already equals the target.
                    if (!areEqual) {
                        SeekableTransitionState.A05(state);
                    } else {
                        state.A05 = null;
                        // Already at the target: nothing left to seek.
                        if (EqualityChecks.areEqual(state.A0A(), target)) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Repeats the comparison above. The ChangeListHolder and A09 are updated only
                    // for a real target change, so an equal target that is not yet reached skips
                    // straight to applying the fraction.
                    if (!EqualityChecks.areEqual(target, current)) {
                        ChangeListHolder gxm = (ChangeListHolder) seekOrEndSource;
                        gxm.setTarget(target);
                        gxm.setTimeMillis(0L);
                        state.A09.setValue(target);
                        gxm.setProgress(F$0);
                    }
                    float f = F$0;
                    state.A07.Ext(f);
                    // A nonzero enabled field selects TransitionHelpers.fetchArchive with the
                    // scope. Otherwise A01 is set to Long.MIN_VALUE.
                    if (((ScheduledFlag) state.A03).enabled != 0) {
                        TransitionHelpers.fetchArchive(state, scope, 0);
                    } else {
                        state.A01 = Long.MIN_VALUE;
                    }
                    label = 1;
                    if (SeekableTransitionState.A02(state, this) == suspended) {
                        return suspended;
                    }
                }
                // Runs both after A02 returns directly and after resuming from it.
                SeekableTransitionState.A06((SeekableTransitionState) stateOrStartSource);
                return Unit.INSTANCE;
            }
            case 1: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = label;
                if (step != 0) {
                    if (step != 1) {
                        // Label 2 means the animation has ended, so only its failure is checked.
                        ResultUnwrapper2.throwOnFailure(value);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(value);
                } else {
                    ResultUnwrapper2.throwOnFailure(value);
                    Object startSink = L$0;
                    Object endSink = targetOrEndSink;
                    WaitLambda wait = new WaitLambda(endSink, startSink, null, 20);
                    label = 1;
                    // The wait is bounded by withTimeout at 500. Label 1 resumes below once that
                    // call returns.
                    if (DelayHelper2.withTimeout(this, wait, 500L) == suspended) {
                        return suspended;
                    }
                }
                // Each source maps its own sink's value, and the larger of the two results becomes
                // the target.
                float f = Math.max(((FloatSource) stateOrStartSource).valueAt(((FloatSink) L$0).getValue()),
                        ((FloatSource) seekOrEndSource).valueAt(((FloatSink) targetOrEndSink).getValue()));
                AnimatableValue ga = (AnimatableValue) currentOrAnimatable;
                Float f2 = LayoutHelpers.boxFloat(f);
                // The gap to the animatable's current value, truncated to int and clamped at zero,
                // becomes the duration. Example: target 120.7 from 100 gives 20, while target 80
                // from 100 gives -20, which is clamped to 0.
                int difference = (int) (f - MutableState.A00(ga));
                int duration = difference < 0 ? 0 : difference;
                Dimension2 gdg = Dimension2.create(EasingCurve.defaultEasing, duration, 0);
                // Saved so that the target survives the suspension of animateTo.
                F$0 = f;
                label = 2;
                if (AnimatableValue.animateTo(ga, gdg, f2, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
