/*
 * Implements a flow's collect for many operator variants selected by the type field. Most variants
 * wrap the downstream emitter and a stored object in an EmitTargetA with a kind code and collect a
 * stored flow into that target. Types 37, 38 and 39 instead run hand-written suspending state
 * machines that keep their locals in a continuation object and resume by its resumeState.
 * collectCatching runs upstream, passes a thrown error to a recovery step with a Function3, and
 * calls that Function3 with a null error after normal completion. collectWhileActive runs a
 * follow-up action only if a shared flag is still set, and collectAbortable ends quietly on an
 * abort raised by its own target.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowCombiner implements FlowCollector4
{
    /**
     * Depending on type, this is either the value, function or action placed in the target, or the
     * flow to collect (types 9, 19 and 36 and the three state machines).
     */
    public final Object upstream;

    /**
     * The flow collected for most types; for types 9, 19, 36 and 37 to 39 it is instead the
     * source, function, Function3 or action.
     */
    public final Object transform;

    /**
     * Picks the branch in collect: 0 to 39 have their own cases, and any other value is treated
     * like type 4 but with kind 48.
     */
    public final int type;

  @Override
  public Object collect(FlowEmitter2 flowEmitter, Continuation continuation) {
    FlowCollector4 flow;
    EmitTargetA target;
    Object value;
    int kind;
    withValue: {
      SuspendFunction2 action;
      int actionKind;
      withAction: {
        Function1 function;
        int functionKind;
        withFunction: {
          Object source;
          int sourceKind;
          // Kinds cannot be derived from type by a fixed offset: type 0 gives kind 0, type 10 kind
          // 15, type 23 kind 29 and type 30 kind 37, so a new case must take its kind from this
          // table.
          switch (this.type) {
            case 0:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 0;
              break withValue;
            case 1:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 1;
              break withValue;
            case 2:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 2;
              break withValue;
            case 3:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 3;
              break withValue;
            case 4:
              flow = (FlowCollector4) this.transform;
              action = (SuspendFunction2) this.upstream;
              actionKind = 9;
              break withAction;
            case 5:
              flow = (FlowCollector4) this.transform;
              function = (Function1) this.upstream;
              functionKind = 10;
              break withFunction;
            case 6:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 11;
              break withValue;
            case 7:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 12;
              break withValue;
            case 8:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 13;
              break withValue;
            case 9:
              // Types 9 and 19 reverse the roles: upstream is the flow and transform the source.
              flow = (FlowCollector4) this.upstream;
              source = this.transform;
              sourceKind = 14;
              break;
            case 10:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 15;
              break withValue;
            case 11:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 16;
              break withValue;
            case 12:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 17;
              break withValue;
            case 13:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 18;
              break withValue;
            case 14:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 19;
              break withValue;
            case 15:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 20;
              break withValue;
            case 16:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 21;
              break withValue;
            case 17:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 22;
              break withValue;
            case 18:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 23;
              break withValue;
            case 19:
              flow = (FlowCollector4) this.upstream;
              source = this.transform;
              sourceKind = 24;
              break;
            case 20:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 25;
              break withValue;
            case 21:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 26;
              break withValue;
            case 22:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 27;
              break withValue;
            case 23:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 29;
              break withValue;
            case 24:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 30;
              break withValue;
            case 25:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 31;
              break withValue;
            case 26:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 32;
              break withValue;
            case 27:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 33;
              break withValue;
            case 28:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 34;
              break withValue;
            case 29:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 35;
              break withValue;
            case 30:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 37;
              break withValue;
            case 31:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 38;
              break withValue;
            case 32:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 39;
              break withValue;
            case 33:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 40;
              break withValue;
            case 34:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 41;
              break withValue;
            case 35:
              flow = (FlowCollector4) this.transform;
              value = this.upstream;
              kind = 42;
              break withValue;
            case 36:
              flow = (FlowCollector4) this.upstream;
              function = (Function1) this.transform;
              functionKind = 45;
              break withFunction;
            case 37:
              // These three types build no target here and return whatever their state machine
              // returns, including COROUTINE_SUSPENDED.
              return collectCatching(this, continuation, flowEmitter);
            case 38:
              return collectWhileActive(this, continuation, flowEmitter);
            case 39:
              return collectAbortable(this, continuation, flowEmitter);
            default:
              // Type 40, which the SuspendFunction2 constructor lays out like type 4, lands here
              // too and gets kind 48 instead of 9.
              flow = (FlowCollector4) this.transform;
              action = (SuspendFunction2) this.upstream;
              actionKind = 48;
              break withAction;
          }
          // Only types 9 and 19 reach this exit, with kinds 14 and 24.
          target = new EmitTargetA(source, flowEmitter, sourceKind);
          Object collect = flow.collect(target, continuation);
          // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so callers see either
          // suspension or Unit.
          return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
        }
        // Reached by types 5 and 36, with kinds 10 and 45.
        target = new EmitTargetA(function, flowEmitter, functionKind);
        Object collect = flow.collect(target, continuation);
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
      }
      // Reached by type 4 and the default branch.
      target = new EmitTargetA(action, flowEmitter, actionKind);
      Object collect = flow.collect(target, continuation);
      return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
    // Reached by every remaining type below 37; only this exit passes the emitter first and the
    // stored value second.
    target = new EmitTargetA(flowEmitter, value, kind);
    Object collect = flow.collect(target, continuation);
    return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
  }

  /**
   * State machine with resume states 0 to 3: 0 starts collecting upstream, 1 resumes that
   * collection, 2 resumes after the recovery step and rethrows the saved error, and 3 resumes
   * after the completion call and finishes. Its locals live in a ResumableContinuation tagged 48,
   * so a continuation belonging to another machine is never reused.
   */
  public static Object collectCatching(final FlowCombiner coroutineSafe, final Continuation continuation2, FlowEmitter2 flowEmitter) {
    try {
      boolean resumable;
      // The caller's continuation is reused only if it is a ResumableContinuation tagged 48 with
      // the sign bit set; otherwise a fresh one wraps it.
      if (continuation2 instanceof ResumableContinuation) {
        resumable = ((ResumableContinuation) continuation2).type == 48;
      } else {
        resumable = false;
      }
      ResumableContinuation state;
      if (resumable) {
        state = (ResumableContinuation) continuation2;
        int previousState = state.resumeState;
        // a set sign bit marks a continuation that is being resumed
        if ((previousState & 0x80000000) != 0) {
          // Subtracting Integer.MIN_VALUE clears only the sign bit: 0x80000001 becomes 1, so the
          // machine resumes in state 1.
          state.resumeState = previousState - Integer.MIN_VALUE;
        } else {
          state = ResumableContinuation.create(coroutineSafe, continuation2, 48);
        }
      } else {
        state = ResumableContinuation.create(coroutineSafe, continuation2, 48);
      }
      // result holds what the last suspension resumed with; each state checks it for failure
      // before going on.
      final Object result = state.result;
      final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      final int resumeState = state.resumeState;
      ContinuationImpl safeEmitter;
      done: {
        int savedIndex;
        Throwable failure;
        collected: {
          Throwable caught;
          Throwable rethrown;
          if (resumeState != 0) {
            if (resumeState != 1) {
              if (resumeState == 2) {
                // State 2: the recovery step resumed; a failed result surfaces first, otherwise
                // the saved original error is thrown.
                Throwable pending = (Throwable) state.savedArg3;
                ResultUnwrapper2.throwOnFailure(result);
                throw pending;
              }
              if (resumeState != 3) {
                rethrown = CoroutineUtils.unexpectedState();
                throw rethrown;
              }
              // State 3: the completion call resumed; the emitter is released before rethrowing a
              // failure, and after leaving the block on success.
              safeEmitter = (ContinuationImpl) state.savedArg3;
              try {
                ResultUnwrapper2.throwOnFailure(result);
                break done;
              } catch (Throwable t) {
                failure = t;
                safeEmitter.releaseIntercepted();
                throw failure;
              }
            }
            // State 1: upstream resumed; an error in its result goes to the same recovery path as
            // one thrown on the first call.
            savedIndex = state.savedIndex;
            flowEmitter = (FlowEmitter2) state.savedArg2;
            try {
              ResultUnwrapper2.throwOnFailure(result);
              break collected;
            } catch (Throwable t) {
              caught = t;
              rethrown = caught;
            }
          } else {
            ResultUnwrapper2.throwOnFailure(result);
            savedIndex = 0;
            try {
              FlowCollector4 flow = (FlowCollector4) coroutineSafe.upstream;
              // The emitter and resumeState 1 are stored before collecting, so a suspension inside
              // upstream resumes in state 1 with the emitter restored.
              state.savedArg0 = null;
              state.savedArg1 = null;
              state.savedArg2 = flowEmitter;
              state.savedIndex = 0;
              state.resumeState = 1;
              if (flow.collect(flowEmitter, state) == coroutineSuspended) {
                return coroutineSuspended;
              }
              break collected;
            } catch (Throwable t) {
              caught = t;
              rethrown = caught;
            }
          }
          // Reached only when upstream failed; caught and rethrown hold the same throwable.
          ThrowableHolder holder = new ThrowableHolder(caught);
          Function3 function3 = (Function3) coroutineSafe.transform;
          state.savedArg0 = null;
          state.savedArg1 = null;
          state.savedArg2 = null;
          state.savedArg3 = caught;
          state.savedIndex = savedIndex;
          state.resumeState = 2;
          // If recovery finishes without suspending, the original error is rethrown at once; if it
          // suspends, state 2 rethrows it on resume.
          if (ExceptionRecovery.recover(caught, state, function3, holder) != coroutineSuspended) {
            throw rethrown;
          }
          return coroutineSuspended;
        }
        CoroutineContext context = state.getContext();
        // The completion call gets a SafeFlowEmitter over the continuation's context instead of
        // the raw emitter; it is released when the call fails or completes, but not when it
        // suspends, since state 3 releases it on resume.
        safeEmitter = new SafeFlowEmitter(context, flowEmitter);
        try {
          Function3 function3 = (Function3) coroutineSafe.transform;
          state.savedArg0 = null;
          state.savedArg1 = null;
          state.savedArg2 = null;
          state.savedArg3 = safeEmitter;
          state.savedIndex = savedIndex;
          state.resumeState = 3;
          // A null second argument signals completion without an error.
          if (function3.invoke(safeEmitter, null, state) == coroutineSuspended) {
            return coroutineSuspended;
          }
          break done;
        } catch (Throwable t) {
          failure = t;
        }
        safeEmitter.releaseIntercepted();
        throw failure;
      }
      safeEmitter.releaseIntercepted();
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      // Checked throwables from the steps above leave through sneakyThrow unchanged, although the
      // method declares none.
      throw sneakyThrow(undeclared);
    }
  }

    /**
     * Machine in a SuspendingContinuation2 tagged 117: state 0 collects upstream into a kind-46
     * target sharing a FlagHolder, state 1 resumes that collection, and state 2 resumes the
     * follow-up action. The action runs only if the flag, set true before collecting and passed to
     * the target, is still true afterwards.
     */
    public static Object collectWhileActive(final Object o, final Continuation continuation2, FlowEmitter2 flowEmitter) {
        try {
            final FlowCombiner combiner = (FlowCombiner) o;
            boolean resumable;
            if (continuation2 instanceof SuspendingContinuation2) {
                resumable = ((SuspendingContinuation2) continuation2).type == 117;
            } else {
                resumable = false;
            }
            SuspendingContinuation2 state;
            if (resumable) {
                state = (SuspendingContinuation2) continuation2;
                int previousState = state.resumeState;
                // a set sign bit marks a continuation that is being resumed
                if ((previousState & 0x80000000) != 0) {
                    state.resumeState = previousState - Integer.MIN_VALUE;
                } else {
                    state = SuspendingContinuation2.create(combiner, continuation2, 117);
                }
            } else {
                state = SuspendingContinuation2.create(combiner, continuation2, 117);
            }
            final Object result = state.result;
            final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int resumeState = state.resumeState;
            ContinuationImpl safeEmitter;
            done: {
                FlagHolder active;
                int savedIndex;
                Throwable failure;
                if (resumeState != 0) {
                    if (resumeState != 1) {
                        if (resumeState != 2) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        safeEmitter = (ContinuationImpl) state.savedArg3;
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                            break done;
                        } catch (Throwable t) {
                            failure = t;
                            safeEmitter.releaseIntercepted();
                            throw failure;
                        }
                    }
                    savedIndex = state.savedIndex;
                    active = (FlagHolder) state.savedRef;
                    flowEmitter = (FlowEmitter2) state.savedArg2;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // The FlagHolder is saved in savedRef so it survives a suspension of upstream
                    // and is read back in state 1.
                    active = new FlagHolder(0);
                    active.element = true;
                    final FlowCollector4 flow = (FlowCollector4) combiner.upstream;
                    final EmitTargetA emitTargetA = new EmitTargetA(active, flowEmitter, 46);
                    state.savedArg0 = null;
                    state.savedArg1 = null;
                    state.savedArg2 = flowEmitter;
                    state.savedRef = active;
                    savedIndex = 0;
                    state.savedIndex = 0;
                    state.resumeState = 1;
                    if (flow.collect(emitTargetA, state) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // With the flag cleared, this returns Unit before any emitter is created, so
                // nothing needs releasing.
                if (!active.element) {
                    return Unit.INSTANCE;
                }
                CoroutineContext context = state.getContext();
                safeEmitter = new SafeFlowEmitter(context, flowEmitter);
                try {
                    final SuspendFunction2 action = (SuspendFunction2) combiner.transform;
                    SuspendingContinuation2.resetState(state);
                    state.savedArg3 = safeEmitter;
                    state.savedIndex = savedIndex;
                    // resumeState 2 is set before the action runs, so a suspension resumes in the
                    // branch that only checks the result and releases the emitter.
                    state.resumeState = 2;
                    if (action.invoke(safeEmitter, state) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Throwable t) {
                    failure = t;
                }
                safeEmitter.releaseIntercepted();
                throw failure;
            }
            safeEmitter.releaseIntercepted();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Machine in an AbortableContinuation tagged 8 with a single suspension point: state 0
     * collects upstream into a kind-47 target wrapping the action and emitter, and state 1 resumes
     * it. Unlike the other two machines, it has no outer catch, and a CollectorAbort is its only
     * caught exception type.
     */
    public static Object collectAbortable(final Object o, final Continuation continuation2, final FlowEmitter2 flowEmitter) {
        final FlowCombiner combiner = (FlowCombiner) o;
        boolean resumable;
        if (continuation2 instanceof AbortableContinuation) {
            resumable = ((AbortableContinuation) continuation2).type == 8;
        } else {
            resumable = false;
        }
        AbortableContinuation state;
        created: {
            if (resumable) {
                state = (AbortableContinuation) continuation2;
                int previousState = state.resumeState;
                // a set sign bit marks a continuation that is being resumed
                if ((previousState & 0x80000000) != 0) {
                    state.resumeState = previousState - Integer.MIN_VALUE;
                    break created;
                }
            }
            state = new AbortableContinuation(combiner, continuation2, 8);
        }
        final Object result = state.result;
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int resumeState = state.resumeState;
        finished: {
            Object token;
            CollectorAbort collectorAbort;
            if (resumeState != 0) {
                if (resumeState != 1) {
                    throw CoroutineUtils.unexpectedState();
                }
                token = state.savedToken;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                    break finished;
                } catch (CollectorAbort abort) {
                    collectorAbort = abort;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                final FlowCollector4 flow = (FlowCollector4) combiner.upstream;
                final SuspendFunction2 action = (SuspendFunction2) combiner.transform;
                final EmitTargetA emitTargetA = new EmitTargetA(action, flowEmitter, 47);
                token = emitTargetA;
                try {
                    state.savedArg0 = null;
                    state.savedArg1 = null;
                    state.savedArg2 = null;
                    state.savedArg3 = null;
                    state.savedArg4 = null;
                    // The target itself serves as the token and is saved, so state 1 can still
                    // match an abort thrown after resuming.
                    state.savedToken = token;
                    state.savedInt1 = 0;
                    state.savedInt2 = 0;
                    state.resumeState = 1;
                    if (flow.collect(emitTargetA, state) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break finished;
                } catch (CollectorAbort abort) {
                    collectorAbort = abort;
                }
            }
            // only an abort raised by this collector ends the flow quietly
            if (collectorAbort.token != token) {
                throw collectorAbort;
            }
            // Runs only after a matched abort; normal completion leaves the block by break and
            // skips it.
            CoroutineContexts.checkContext(state.getContext());
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores both objects as given; collect decides per type which one is the flow.
     */
    public FlowCombiner(Object upstream, Object transform, int type)
    {
        this.type = type;
        this.upstream = upstream;
        this.transform = transform;
    }

    /**
     * For type 5 (5 - 5 is 0) the function goes to upstream and the flow to transform, as case 5
     * in collect expects; every other type gets the flow as upstream.
     */
    public FlowCombiner(Function1 transform, FlowCollector4 flowCollector, int type) {
        this.type = type;
        if (5 - type != 0) {
            this.upstream = flowCollector;
            this.transform = transform;
        } else {
            this.transform = flowCollector;
            this.upstream = transform;
        }
    }

    /**
     * Types 4 and 40 store the action as upstream and the flow as transform, matching case 4 and
     * the default branch; other types, such as 38 or 39, store the flow as upstream, where their
     * state machines read it.
     */
    public FlowCombiner(SuspendFunction2 transform, FlowCollector4 flowCollector, int type) {
        this.type = type;
        switch (type) {
            case 4:
            case 40:
                this.transform = flowCollector;
                this.upstream = transform;
                break;
            default:
                this.upstream = flowCollector;
                this.transform = transform;
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no runtime effect, so the original throwable is
        // thrown unchanged; the RuntimeException return type only lets callers write throw before
        // the call.
        throw (T) thrown;
    }

}
