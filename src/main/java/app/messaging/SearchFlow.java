/*
 * Runs one of four collect behaviours, chosen by caseId at construction. Cases 0 and 1 wrap the
 * downstream emitter in an EmitTargetA and collect a stored flow into it. Case 2 runs a suspend
 * block in a ContinuationWrapper scope and then collects sourceFlow. Any other caseId awaits one
 * value from sourceFlow and passes it to a three-argument function. The two suspending branches
 * keep their progress in a ResumableContinuation tagged 49 or 50.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchFlow implements FlowCollector4 {
    /**
     * Picks the branch in collect. It also decides which Object field is cast to the flow and
     * which to the function, so a caseId must be paired with matching arguments.
     */
    public final int caseId;
    public final Object functionArg;
    public final Object sourceFlow;

    @NeverInline
    public SearchFlow(Object source, Object argument, int caseId) {
        this.caseId = caseId;
        this.functionArg = argument;
        this.sourceFlow = source;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, Continuation continuation) {
        // Starts as the emitter. It is replaced only in the default branch on resumption, where it
        // is read back from savedArg2.
        Object receiver = emitter;
        FlowCollector4 flow;
        EmitTargetA target;
        switch (this.caseId) {
            case 0: {
                flow = (FlowCollector4) this.sourceFlow;
                Function1 function = (Function1) this.functionArg;
                // Case 0 treats sourceFlow as the upstream flow and functionArg as a Function1,
                // and pairs the function with the emitter as variant 7.
                target = new EmitTargetA(function, emitter, 7);
                break;
            }
            case 1: {
                // Case 1 swaps the field roles: functionArg is the flow, and sourceFlow is passed
                // into the target as variant 8.
                flow = (FlowCollector4) this.functionArg;
                Object argument = this.sourceFlow;
                target = new EmitTargetA(emitter, argument, 8);
                break;
            }
            case 2: {
                ResumableContinuation state;
                // The state is reused only when it is tagged 49 and the sign bit of resumeState is
                // set. The code clears that bit first, so a stored 0x80000001 becomes label 1. Any
                // other continuation gets a fresh state that wraps it.
                if (continuation instanceof ResumableContinuation
                        && ((ResumableContinuation) continuation).caseId == 49) {
                    state = (ResumableContinuation) continuation;
                    int label = state.resumeState;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        state.resumeState = label - Integer.MIN_VALUE;
                    } else {
                        state = ResumableContinuation.create(this, continuation, 49);
                    }
                } else {
                    state = ResumableContinuation.create(this, continuation, 49);
                }
                Object outcome = state.savedArg4;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = state.resumeState;
                int savedIndex;
                ContinuationImpl scope;
                completed:
                {
                    Throwable failure;
                    // Label 0 is a first call. Label 1 means the block suspended and is now
                    // resuming. Label 2 means the final collect suspended. Any other label throws.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CoroutineUtils.resumeStateError();
                            }
                            ResultUnwrapper2.checkResult(outcome);
                            return Unit.INSTANCE;
                        }
                        savedIndex = state.savedIndex;
                        scope = (ContinuationImpl) state.savedArg3;
                        emitter = (FlowEmitter2) state.savedArg2;
                        try {
                            ResultUnwrapper2.checkResult(outcome);
                            break completed;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        ResultUnwrapper2.checkResult(outcome);
                        ContinuationContext context = state.getContext();
                        scope = new ContinuationWrapper(context, emitter);
                        try {
                            SuspendFunction2 block = (SuspendFunction2) this.functionArg;
                            // The emitter, scope and index are saved and the label is set to 1
                            // before the block runs. If the block suspends, the method returns at
                            // once, and the label 1 branch restores these values on resumption.
                            state.savedArg0 = null;
                            state.savedArg1 = null;
                            state.savedArg2 = emitter;
                            state.savedArg3 = scope;
                            savedIndex = 0;
                            state.savedIndex = 0;
                            state.resumeState = 1;
                            if (block.invoke(scope, state) == suspended) {
                                return suspended;
                            }
                            break completed;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // The scope is released on failure as well, then the failure propagates
                    scope.releaseIntercepted();
                    throw sneakyThrow(failure);
                }
                // The scope is released before sourceFlow is collected, so it is not held open
                // while the downstream collect runs.
                scope.releaseIntercepted();
                FlowCollector4 next = (FlowCollector4) this.sourceFlow;
                // Called with 2 just before the nested collect. Label 2 above is the branch that
                // only checks the result and returns Unit.
                ResumableContinuation.setResumePoint(state, savedIndex, 2);
                Object result = next.collect(emitter, state);
                if (result == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                ResumableContinuation state;
                if (continuation instanceof ResumableContinuation
                        && ((ResumableContinuation) continuation).caseId == 50) {
                    state = (ResumableContinuation) continuation;
                    int label = state.resumeState;
                    if ((label & Integer.MIN_VALUE) != 0) {
                        state.resumeState = label - Integer.MIN_VALUE;
                    } else {
                        state = ResumableContinuation.create(this, continuation, 50);
                    }
                } else {
                    state = ResumableContinuation.create(this, continuation, 50);
                }
                Object outcome = state.savedArg4;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = state.resumeState;
                int savedIndex;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineUtils.resumeStateError();
                        }
                        ResultUnwrapper2.checkResult(outcome);
                        return Unit.INSTANCE;
                    }
                    savedIndex = state.savedIndex;
                    receiver = state.savedArg2;
                    ProviderFactory.throwIfFailure(outcome);
                } else {
                    ProviderFactory.throwIfFailure(outcome);
                    FlowCollector4 source = (FlowCollector4) this.sourceFlow;
                    state.savedArg0 = null;
                    state.savedArg1 = null;
                    state.savedArg2 = emitter;
                    savedIndex = 0;
                    state.savedIndex = 0;
                    state.resumeState = 1;
                    // Returns either the value or the suspension marker. A value returned directly
                    // goes straight to the check below, without passing through label 1.
                    outcome = FlowHelper2.awaitValue(state, source, emitter);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // A null value ends collection with Unit, and the function is not called.
                if (outcome != null) {
                    Function3 function = (Function3) this.functionArg;
                    ResumableContinuation.setResumePoint(state, savedIndex, 2);
                    // The function receives the emitter (or its saved copy), the awaited value,
                    // and the state as its continuation.
                    Object result = function.invoke(receiver, outcome, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        // Only cases 0 and 1 reach here. They pass the caller's continuation unchanged, because
        // they keep no state of their own.
        Object result = flow.collect(target, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so the given Throwable is thrown as it
        // is. The return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
