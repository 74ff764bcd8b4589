/*
 * Adapts a delegate flow collector according to kind, wrapping the downstream emitter before
 * forwarding collection. Kinds 0, 2 and 3 just wrap the emitter and pass the caller's continuation
 * through. Kinds 1 and 4 run as hand-written suspend state machines that keep their own
 * continuation object: they record a resume point before each suspension and are re-entered
 * through collect with that object on resume. Kind 1 ends early when the delegate throws a
 * CollectorAbort carrying its own token.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class SwitchingFlow implements FlowCollector4 {
    public final Object delegate;
    /**
     * Values 0 to 3 select a branch in collect; the MutableStateFlow constructor sets 4, which,
     * like any other value, takes the default branch.
     */
    public final int kind;

    @NeverInline
    public SwitchingFlow(FlowCollector4 collector, int kind) {
        this.kind = kind;
        this.delegate = collector;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 0: {
                FlowCollector4 source = (FlowCollector4) this.delegate;
                Object mapped = new VoiceEventHandler(emitter, 20);
                result = source.collect((FlowEmitter2) mapped, continuation);
                // A suspension breaks out so that COROUTINE_SUSPENDED is returned to the caller;
                // otherwise the collection has finished and Unit is returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EmitterSuspendDispatch stage;
                boolean match = false;
                // The caller's continuation is reused only when it is this branch's own type,
                // tagged 18, and its bit 31 shows it is being resumed; clearing that bit restores
                // the plain resume point. Otherwise, as on a first call, a fresh one wrapping the
                // caller's continuation is made.
                if (continuation instanceof EmitterSuspendDispatch) {
                    int cont = ((EmitterSuspendDispatch) continuation).caseIndex;
                    match = cont == 18;
                }
                if (match) {
                    stage = (EmitterSuspendDispatch) continuation;
                    int flags = stage.resumePoint;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        stage.resumePoint = flags - Integer.MIN_VALUE;
                    } else {
                        stage = new EmitterSuspendDispatch(this, continuation, 18);
                    }
                } else {
                    stage = new EmitterSuspendDispatch(this, continuation, 18);
                }
                Object stage2 = stage.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = stage.resumePoint;
                // Resume point 0 is a first entry and 1 is a return after the delegate suspended;
                // anything else is a broken state machine.
                switch (flags) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(stage2);
                        Object token = CollectionFactory.newToken();
                        IntBox box = new IntBox(0);
                        FlowCollector4 underlying = (FlowCollector4) this.delegate;
                        try {
                            // A new token per collection means the catch blocks only swallow
                            // aborts raised with this exact object.
                            TokenEmitter wrapper = new TokenEmitter(7, emitter, token, box);
                            stage.savedFirst = null;
                            stage.savedSecond = null;
                            stage.savedThird = null;
                            // The token is saved in the continuation because the resume path runs
                            // in a later call and must compare against the same object.
                            stage.savedFourth = token;
                            stage.savedFifth = null;
                            stage.savedIndex = 0;
                            // The resume point is set before calling the delegate, so if the
                            // delegate suspends, the next entry goes to case 1.
                            stage.resumePoint = 1;
                            if (underlying.collect(wrapper, stage) == suspended) {
                                return suspended;
                            }
                        } catch (CollectorAbort abort) {
                            // An abort carrying this collection's token ends it normally
                            if (abort.token != token) {
                                throw abort;
                            }
                        }
                        break;
                    }
                    case 1: {
                        Object token = stage.savedFourth;
                        try {
                            // Rethrows any failure the delegate ended with while suspended; a
                            // CollectorAbort with the saved token counts as normal completion.
                            ResultUnwrapper2.throwOnFailure(stage2);
                        } catch (CollectorAbort abort) {
                            if (abort.token != token) {
                                throw abort;
                            }
                        }
                        break;
                    }
                    default:
                        throw CoroutineUtils.unexpectedState();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FlowCollector4 source = (FlowCollector4) this.delegate;
                Object mapped = new ImagineEmitter(emitter, 52);
                result = source.collect((FlowEmitter2) mapped, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FlowCollector4 source = (FlowCollector4) this.delegate;
                Object mapped = new FlowMapperSix(emitter, 80);
                result = source.collect((FlowEmitter2) mapped, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return Unit.INSTANCE;
            }
            // Uses the same reuse rule as kind 1, with continuation tag 8 and stateBits holding
            // the resume point.
            default: {
                ServiceCallContinuation2 stage;
                if (continuation instanceof ServiceCallContinuation2) {
                    int cont = ((ServiceCallContinuation2) continuation).kind;
                    boolean match = cont == 8;
                    if (match) {
                        stage = (ServiceCallContinuation2) continuation;
                        int flags = stage.stateBits;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            stage.stateBits = flags - Integer.MIN_VALUE;
                        } else {
                            stage = new ServiceCallContinuation2(this, continuation, 8);
                        }
                    } else {
                        stage = new ServiceCallContinuation2(this, continuation, 8);
                    }
                } else {
                    stage = new ServiceCallContinuation2(this, continuation, 8);
                }
                Object stage2 = stage.savedResult;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int flags = stage.stateBits;
                switch (flags) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(stage2);
                        BooleanFlag ref = LayoutHelpers.newZeroState();
                        FlowCollector2 underlying = (FlowCollector2) this.delegate;
                        KeyedEmitter wrapper = new KeyedEmitter(emitter, ref, 4);
                        stage.savedArg1 = null;
                        stage.savedArg2 = null;
                        stage.savedArg3 = null;
                        stage.savedArg4 = null;
                        stage.resumeIndex = 0;
                        // Recorded before the call, so a suspended delegate resumes into case 1.
                        stage.stateBits = 1;
                        if (underlying.collect(wrapper, stage) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        // On resume only a failure is reported here; success still falls through
                        // to the throw below.
                        ResultUnwrapper2.throwOnFailure(stage2);
                        break;
                    }
                    default:
                        throw CoroutineUtils.unexpectedState();
                }
                // The underlying collection never completes normally
                throw LayoutHelpers.unreachable();
            }
        }
        return result;
    }

    public SwitchingFlow(MutableStateFlow flow) {
        this.kind = 4;
        this.delegate = flow;
    }
}
