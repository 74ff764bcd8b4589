/*
 * A coroutine lambda class whose kind field selects one of five bodies. Kinds 0 and 1 emit one
 * fixed value into the FlowEmitter2 passed as the first argument. Kinds 2 to 4 run a one-shot side
 * effect on a captured object. For kinds 0 to 4, invoke builds a fresh instance bound to the
 * continuation passed as the third argument and starts it at once, so the receiving instance
 * serves only as a template.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Starts at 0. Kinds 0 and 1 set it to 1 just before emitting, so a resumed call returns Unit
     * instead of emitting again. Kinds 2 to 4 throw if it is not 0.
     */
    public int label;
    public final int kind;
    /**
     * Holds the collector for kinds 0 and 1, and the target object for kinds 2 to 4.
     */
    public Object value;

    public EmitLambda(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.value = obj;
        super(3, continuation);
    }

    public EmitLambda(int i, Continuation continuation) {
        this.kind = i;
        super(3, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        EmitLambda lambda;
        // Every kind ignores the second argument. Kinds 0 and 1 take their collector from the
        // first argument, while kinds 2 to 4 reuse this instance's captured value.
        switch (this.kind) {
            case 0:
                lambda = new EmitLambda(0, (Continuation) obj3);
                lambda.value = obj;
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                lambda = new EmitLambda(1, (Continuation) obj3);
                lambda.value = obj;
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 2:
                return new EmitLambda(this.value, (Continuation) obj3, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new EmitLambda(this.value, (Continuation) obj3, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new EmitLambda(this.value, (Continuation) obj3, 4).invokeSuspend(Unit.INSTANCE);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowEmitter2 collector;
        Object suspended;
        Object emitted;
        switch (this.kind) {
            case 0:
                collector = (FlowEmitter2) this.value;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 is the first entry, which builds the value to emit. Label 1 means the
                // coroutine is resuming after a suspended emit.
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                    String message = StringTable8.getConstant(8);
                    ErrorWrapper wrapper = new ErrorWrapper();
                    emitted = wrapper;
                    wrapper.message = message;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    break;
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            case 1:
                collector = (FlowEmitter2) this.value;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                    emitted = EmptyImmutableSet.EMPTY;
                    break;
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            case 2:
                // These kinds never suspend, so a resume with label 1 is an invalid state.
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                BrireNexSavesViewModel brireNexSavesViewModel = (BrireNexSavesViewModel) this.value;
                brireNexSavesViewModel.loading = false;
                brireNexSavesViewModel.ready = true;
                // Loading is cleared and ready is set before refresh is called, so any read of
                // them inside refresh sees the new values.
                BrireNexSavesViewModel.refresh(brireNexSavesViewModel);
                return Unit.INSTANCE;
            case 3:
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                BrowserHelpers.applyWithoutValue(false, ((StateCarrier) this.value).state);
                return Unit.INSTANCE;
            case 4:
                if (this.label != 0) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper2.unwrap(obj);
                AdaptableFlow adaptableFlow = (AdaptableFlow) this.value;
                AdaptableFlow.withTag(adaptableFlow, "AdaptableFlow_onCompletion", new ViewerActionLambda(adaptableFlow, 155));
                return Unit.INSTANCE;
            default:
                return null;
        }
        // The collector is already held in a local, so clearing the field drops this frame's
        // reference while the emit may be suspended.
        this.value = null;
        this.label = 1;
        // A suspended emit passes COROUTINE_SUSPENDED up, and the later resume takes the label 1
        // branch. Otherwise the emit has finished and Unit is returned directly.
        if (collector.emit(emitted, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
