/*
 * Five one-step suspend bodies, chosen by variant, each drive an animation or reordering on the
 * captured receiver using the captured float fraction: an AnchoredDraggableState settle, the width
 * of an AiThreadHistorySlidingPanelView, a score sort in PhotoBucketMomentsPresenter, an
 * AnimatableValue in ScrollOffsetState, and an AnimatedPanelState. Each body sets label to 1,
 * makes one suspending call, and returns Unit, or the suspension marker if that call suspends. A
 * resumed call skips the switch body and finishes at the shared tail, which checks obj for
 * failure.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;
import com.facebook.messaging.photobucket.presentation.mediagallery.PhotoBucketMomentsPresenter;

import kotlin.Unit;

public final class AnchoredDragLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;
    /**
     * Cast per variant to the type its body expects; a mismatched receiver fails with
     * ClassCastException.
     */
    public final Object receiver;
    public final float fraction;

    public AnchoredDragLambda(Object obj, Continuation continuation, float f, int i) {
        super(2, continuation);
        this.variant = i;
        this.receiver = obj;
        this.fraction = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The fraction is copied unchanged, so a rebuilt instance repeats the same action.
        float f = this.fraction;
        switch (this.variant) {
            case 0:
                return new AnchoredDragLambda(this.receiver, continuation, f, 0);
            case 1:
                return new AnchoredDragLambda(this.receiver, continuation, f, 1);
            case 2:
                return new AnchoredDragLambda(this.receiver, continuation, f, 2);
            case 3:
                return new AnchoredDragLambda(this.receiver, continuation, f, 3);
            default:
                return new AnchoredDragLambda(this.receiver, continuation, f, 4);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds the instance through CoroutineUtils.createFor and starts it with Unit.
        return ((AnchoredDragLambda) CoroutineUtils.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    DeferredTask2 deferredTask2 = (DeferredTask2) this.receiver;
                    float f = this.fraction;
                    this.label = 1;
                    AnchoredDraggableState state = deferredTask2.state;
                    Object value = state.A07.getValue();
                    // A target is computed from the value read from state.A07, state.A02() and the
                    // fraction. If ObjectChecks.accepts says the target fits state.A0D, the state
                    // animates to it; otherwise it animates back to the value read.
                    Object target = AnchoredDraggableState.A01(state, value, state.A02(), f);
                    Object animate = ObjectChecks.accepts(target, state.A0D)
                            ? AnchoredDraggableKt.A00(state, target, this, f)
                            : AnchoredDraggableKt.A00(state, value, this, f);
                    return animate == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                break;
            case 1:
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    AiThreadHistorySlidingPanelView aiThreadHistorySlidingPanelView = (AiThreadHistorySlidingPanelView) this.receiver;
                    float f = this.fraction;
                    this.label = 1;
                    // Nothing animates when the fraction is unchanged, the panel is hidden, or the
                    // view has zero width; in those cases the stored fraction is also left as it
                    // is.
                    if (f == aiThreadHistorySlidingPanelView.panelWidthFraction || !aiThreadHistorySlidingPanelView.isPanelShown() || aiThreadHistorySlidingPanelView.getWidth() == 0) {
                        return Unit.INSTANCE;
                    }
                    float previousFraction = aiThreadHistorySlidingPanelView.panelWidthFraction;
                    // Stored before animating, so later calls compare against the new fraction
                    // even while the animation runs.
                    aiThreadHistorySlidingPanelView.panelWidthFraction = f;
                    // Animates between pixel widths truncated to int. Example: width 1000 with
                    // fraction 0.5 changing to 0.75 animates from 500 to 750.
                    Object animate = AiThreadHistorySlidingPanelView.animateWidth(aiThreadHistorySlidingPanelView, this,
                            (int) (aiThreadHistorySlidingPanelView.getWidth() * previousFraction),
                            (int) (aiThreadHistorySlidingPanelView.getWidth() * f));
                    return animate == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                break;
            case 2:
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    PhotoBucketMomentsPresenter photoBucketMomentsPresenter = (PhotoBucketMomentsPresenter) this.receiver;
                    float f = this.fraction;
                    // ScoreSorter receives the fraction and the constant 3 and is handed to
                    // sortByScore.
                    ScoreSorter scoreSorter = new ScoreSorter(f, 3);
                    this.label = 1;
                    Object sortByScore = PhotoBucketMomentsPresenter.sortByScore(photoBucketMomentsPresenter, this, scoreSorter);
                    return sortByScore == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                break;
            case 3:
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    AnimatableValue animatableValue = ((ScrollOffsetState) this.receiver).animatable;
                    Float boxFloat = LayoutHelpers.boxFloat(this.fraction);
                    this.label = 1;
                    // Animates from the animatable's current value to the boxed fraction.
                    Object animate = AnimatableValue.animate(animatableValue, animatableValue.current, boxFloat, this);
                    return animate == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
                }
                break;
            default:
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    AnimatedPanelState animatedPanelState = (AnimatedPanelState) this.receiver;
                    float f2 = MutableStates.A01(animatedPanelState.isOpen);
                    float f3 = this.fraction;
                    PanelDimension dimension = animatedPanelState.layoutSpec;
                    this.label = 1;
                    // Starts from MutableState.A01 of isOpen and targets the fraction. It passes
                    // 0.0f as the last argument and a callback from LambdaDispatcher4 bound to the
                    // panel state.
                    if (SuspendAnimationKt.A03(dimension, this, LambdaDispatcher4.create(animatedPanelState, 68), f2, f3, 0.0f) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                break;
        }
        // Reached only on resume, when label is already 1: any failure from the awaited call is
        // thrown, otherwise the body completes with Unit.
        ResultUnwrapper2.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
