/*
 * Six coroutine bodies for animation and frame work share one suspend-lambda class, and the final
 * caseIndex picks the body. invoke runs invokeSuspend with Unit on the instance that
 * CoroutineErrors.createWith returns. create copies owner, argument and $durationScale, except
 * that case 0 takes argument from its value and case 1 takes owner from it. invokeSuspend is a
 * label state machine: label is set before each suspending call and the suspension marker is
 * returned unchanged, so a resume re-enters the same branch.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;

public final class AnimationSwitchLambda extends SuspendLambda implements Function2 {
    /**
     * Float payload: the frame duration scale in case 0, the animation target in case 2, and the
     * value passed to the transition, stream or banner list in cases 3 to 5.
     */
    public float $durationScale;
    /**
     * owner and argument swap roles by case; for example, argument is the coroutine scope in case
     * 0 but the ValueRef being written in case 1.
     */
    public Object owner;
    public Object argument;
    public int label;
    public final int caseIndex;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 keeps its FrameTarget owner and takes the scope from the create argument;
                // case 1 keeps the ValueRef and scale and takes its owner from the argument.
                AnimationSwitchLambda animationSwitchLambda = new AnimationSwitchLambda((FrameTarget) this.owner, completion);
                animationSwitchLambda.argument = obj;
                return animationSwitchLambda;
            case 1:
                AnimationSwitchLambda animationSwitchLambda2 = new AnimationSwitchLambda(completion, (kotlin.jvm.internal.Ref.ObjectRef) this.argument, this.$durationScale);
                animationSwitchLambda2.owner = obj;
                return animationSwitchLambda2;
            case 2:
                return new AnimationSwitchLambda(this.argument, this.owner, completion, this.$durationScale, 2);
            case 3:
                return new AnimationSwitchLambda(this.argument, this.owner, completion, this.$durationScale, 3);
            case 4:
                return new AnimationSwitchLambda(this.argument, this.owner, completion, this.$durationScale, 4);
            default:
                return new AnimationSwitchLambda(this.argument, this.owner, completion, this.$durationScale, 5);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AnimationSwitchLambda) CoroutineErrors.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons xi = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            case 0:
                // On resume, the scale and scope saved before the last suspension are read back
                // from the fields; they are stored again on every frame so each resume can recover
                // them.
                if (this.label != 0) {
                    float f = this.$durationScale;
                    ScopeHandle scope = (ScopeHandle) this.argument;
                    ResultUnwrapper2.throwOnFailure(result);
                    while (ScopeChecks.isActive(scope)) {
                        FrameStep frameStep = new FrameStep(this.owner, f, 0);
                        this.argument = scope;
                        this.$durationScale = f;
                        this.label = 1;
                        if (FrameScheduler.run(frameStep, this) == xi) {
                            return xi;
                        }
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    ScopeHandle scope2 = (ScopeHandle) this.argument;
                    // The scale is read once per run from the scope's coroutine context and reused
                    // for every frame until the scope is no longer active.
                    float durationScale = SuspendAnimationKt.A00(scope2.getCoroutineContext());
                    while (ScopeChecks.isActive(scope2)) {
                        FrameStep frameStep2 = new FrameStep(this.owner, durationScale, 0);
                        this.argument = scope2;
                        this.$durationScale = durationScale;
                        this.label = 1;
                        if (FrameScheduler.run(frameStep2, this) == xi) {
                            return xi;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (this.label != 0) {
                    throw CoroutineErrors.illegalStateError();
                }
                // Never suspends: stores the delta computed for $durationScale into the ValueRef
                // element.
                ResultUnwrapper2.throwOnFailure(result);
                ((kotlin.jvm.internal.Ref.ObjectRef) this.argument).element = ((DeltaCalculator) this.owner).computeDelta(this.$durationScale);
                return Unit.INSTANCE;
            case 2:
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                // Animates the holder's float animation toward $durationScale, using the
                // AnimationPlan held in argument.
                AnimatedValue animatedValue = ((FloatAnimationHolder) this.owner).animation;
                Float boxedTarget = Boxing.boxFloat(this.$durationScale);
                this.label = 1;
                Object animateTo = AnimatedValue.animateTo(animatedValue, (AnimationPlan) this.argument, boxedTarget, this);
                return animateTo == xi ? xi : Unit.INSTANCE;
            case 3:
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                SeekableTransitionState seekableTransitionState = (SeekableTransitionState) this.owner;
                this.label = 1;
                // Passes argument and $durationScale to the seekable transition's A0D; a resume at
                // any nonzero label just ends with Unit.
                if (seekableTransitionState.A0D(this.argument, this, this.$durationScale) == xi) {
                    return xi;
                }
                return Unit.INSTANCE;
            case 4:
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                // Wraps a single emitter built from argument and $durationScale in a flow, shares
                // it, and collects it with a case-10 SuspendSwitchLambda bound to owner.
                SharedStream stream = StreamSharing.share(StreamBuilders.flowOf(new StreamEmitter(this.argument, this.$durationScale, 1)));
                SuspendSwitchLambda collector = new SuspendSwitchLambda(this.owner, null, 10);
                this.label = 1;
                if (StreamCollection.collect(this, collector, stream) == xi) {
                    return xi;
                }
                return Unit.INSTANCE;
            default:
                if (this.label != 0) {
                    throw CoroutineErrors.illegalStateError();
                }
                ResultUnwrapper2.throwOnFailure(result);
                // Runs only when a banner photo is present: the scale becomes a one-element
                // ValueList that is written to the ValueTarget with that photo; otherwise nothing
                // happens.
                if (((PhotoState) this.owner).bannerPhoto != null) {
                    ValueList empty = ValueList.EMPTY;
                    List list = Collections.singletonList(Boxing.boxFloat(this.$durationScale));
                    ValueList values = new ValueList(list);
                    PhotoData photo = ((PhotoState) this.owner).bannerPhoto;
                    ValueListWriter.update((ValueTarget) this.argument, values, photo);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor for cases 2 to 5; it sets every payload field at once.
     */
    public AnimationSwitchLambda(Object obj, Object obj2, Continuation vr, float f, int i) {
        super(2, vr);
        this.caseIndex = i;
        this.owner = obj2;
        this.$durationScale = f;
        this.argument = obj;
    }

    /**
     * argument stays unset here; create fills in the scope before invokeSuspend reads it.
     */
    public AnimationSwitchLambda(FrameTarget frameTarget, Continuation vr) {
        super(2, vr);
        this.caseIndex = 0;
        this.owner = frameTarget;
    }

    /**
     * owner stays unset here; create assigns it from its argument before computeDelta is called on
     * it.
     */
    public AnimationSwitchLambda(Continuation vr, kotlin.jvm.internal.Ref.ObjectRef valueRef, float f) {
        super(2, vr);
        this.caseIndex = 1;
        this.argument = valueRef;
        this.$durationScale = f;
    }
}
