/*
 * Runs one of several suspend bodies chosen by type, with subject and value holding that body's
 * captured objects. invoke calls create, which builds a fresh instance of the same kind bound to
 * the new argument and continuation, then starts it with Unit. The suspending bodies are state
 * machines over label: 0 on first entry, then set just before each suspending call so the resumed
 * invokeSuspend takes the matching branch. Type 0 runs a database transaction unless the
 * connection is read-only, type 1 calls a tracker step and then its callback, type 2 calls a
 * suspend function, type 3 launches work and blocks for its result, and other types repeat a block
 * while a fragment's view is started.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.database.SQLException;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.room.TriggerBasedInvalidationTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point of the state machine.
    public int label;
    /**
     * Second captured object: the DatabaseConnection for type 0 until its transaction starts, the
     * Function0 callback for type 1, the SuspendFunction2 for types 2 and 3, and the object handed
     * to the repeated block for the remaining types.
     */
    public Object value;
    /**
     * First captured object: the tracker for types 0 and 1, the function's first argument for type
     * 2, the ScopeHolder for type 3, and the Fragment for the remaining types.
     */
    public Object subject;
    // Selects which coroutine body runs.
    public final int type;

    /**
     * Builds a type 3 instance; create fills subject with the ScopeHolder afterwards.
     */
    public CoroutineLambda(Continuation continuation, SuspendFunction2 function) {
        super(2, continuation);
        this.type = 3;
        this.value = function;
    }

    /**
     * Builds a type 0 instance; create fills value with the connection afterwards.
     */
    public CoroutineLambda(TriggerBasedInvalidationTracker triggerBasedInvalidationTracker, Continuation continuation) {
        super(2, continuation);
        this.type = 0;
        this.subject = triggerBasedInvalidationTracker;
    }

    /**
     * Used by create for types 1, 2, 4 and 5.
     */
    public CoroutineLambda(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.subject = obj;
        this.value = obj2;
    }

    /**
     * Runs one step of the body chosen by type, where result is the outcome of the last
     * suspension, or Unit on first entry through invoke. When a called suspend function suspends,
     * this returns COROUTINE_SUSPENDED and the continuation later calls back here with the new
     * result and the label written before that call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome;
            Object marker;
            switch (this.type) {
                case 0: {
                    Object current = result;
                    marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    DatabaseConnection connection;
                    SQLException error;
                    // Label 0 is the first entry, label 1 resumes after isReadOnly with the flag
                    // in result, and any other label resumes after runTransaction, returning its
                    // result or EmptyResults.VALUE when it failed with an SQLException.
                    if (state != 0) {
                        if (state != 1) {
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                                return result;
                            } catch (SQLException e) {
                                error = e;
                                return EmptyResults.VALUE;
                            }
                        }
                        connection = (DatabaseConnection) this.value;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        if (result instanceof kotlin.Result.Failure) {
                            ResultUnwrapper2.throwOnFailure(result);
                        }
                        connection = (DatabaseConnection) this.value;
                        this.value = connection;
                        // Label is written before the call so that, if isReadOnly suspends, the
                        // resumed call takes the label-1 branch and reads result as the flag.
                        this.label = 1;
                        current = connection.isReadOnly(this);
                        if (current == marker) {
                            return marker;
                        }
                    }
                    // A read-only connection skips the transaction and yields EmptyResults.VALUE.
                    if ((Boolean) current) {
                        return EmptyResults.VALUE;
                    }
                    try {
                        TransactionMode mode = TransactionMode.IMMEDIATE;
                        Object captured = this.subject;
                        // The block gets the tracker and CoroutineBlock type 1; value is then
                        // cleared because the post-transaction branch never reads the connection.
                        CoroutineBlock block = new CoroutineBlock(captured, null, 1);
                        this.value = null;
                        this.label = 2;
                        outcome = connection.runTransaction(mode, this, block);
                        if (outcome == marker) {
                            return marker;
                        }
                        return outcome;
                    } catch (SQLException e) {
                        error = e;
                    }
                    return EmptyResults.VALUE;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    // The completed block acts like a finally: the Function0 in value runs after
                    // the tracker call whether it returned, resumed normally or threw, and a
                    // caught throwable is rethrown only after that callback.
                    completed: {
                        Throwable error;
                        if (state != 0) {
                            if (state != 1) {
                                throw ExceptionFactory.illegalResumeState();
                            }
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                                break completed;
                            } catch (Throwable e) {
                                error = e;
                            }
                        } else {
                            if (result instanceof kotlin.Result.Failure) {
                                ResultUnwrapper2.throwOnFailure(result);
                            }
                            try {
                                TriggerBasedInvalidationTracker tracker = (TriggerBasedInvalidationTracker) this.subject;
                                this.label = 1;
                                // Returning the marker here defers the callback; it runs once the
                                // call resumes with label 1.
                                if (TriggerBasedInvalidationTracker.A04(tracker, this) == suspended) {
                                    return suspended;
                                }
                                break completed;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        ((Function0) this.value).invoke();
                        throw error;
                    }
                    ((Function0) this.value).invoke();
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw ExceptionFactory.illegalResumeState();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        return result;
                    }
                    if (result instanceof kotlin.Result.Failure) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    // Label is set to 1 first so a resumed call returns the function's result
                    // unchanged.
                    SuspendFunction2 function = (SuspendFunction2) this.value;
                    Object captured = this.subject;
                    this.label = 1;
                    outcome = function.invoke(captured, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    return outcome;
                }
                case 3: {
                    if (this.label != 0) {
                        throw ExceptionFactory.illegalResumeState();
                    }
                    if (result instanceof kotlin.Result.Failure) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    // The scope's context must hold an element under DispatcherKey.KEY; without
                    // one this body throws.
                    CoroutineElement element = ((ScopeHolder) this.subject).getCoroutineContext().get(DispatcherKey.KEY);
                    if (element == null) {
                        Preconditions2.throwIfNull(element);
                        throw ExceptionFactory.createAndThrow();
                    }
                    // A ForwardingBlock built from deferred and the function in value is passed to
                    // CoroutineLauncher.launch together with that element and the default mode.
                    DeferredResult deferred = new DeferredResult(null);
                    CoroutineStartOption option = CoroutineStartOption.INSTANCE;
                    Integer mode = LaunchModes.DEFAULT;
                    Object captured = this.value;
                    CoroutineLauncher.launch(mode, element, new ForwardingBlock(deferred, null, captured, 0), option);
                    // Blocks until the launched work has produced its result.
                    while (!deferred.isDone()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // BlockingRunner.run with an AwaitBlock on deferred supplies the
                            // returned value; an InterruptedException sends control back to the
                            // loop check.
                            return BlockingRunner.run(element, new AwaitBlock(deferred, null, 0));
                        } catch (InterruptedException ignored) {}
                    }
                    // Taken when deferred is already done at the loop check, so its stored result
                    // is returned without blocking.
                    return deferred.getResult();
                }
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw ExceptionFactory.illegalResumeState();
                        }
                        break;
                    }
                    if (result instanceof kotlin.Result.Failure) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    Fragment fragment = (Fragment) this.subject;
                    // The view lifecycle owner field is read directly, and getViewLifecycleOwner
                    // is called only when it is null.
                    LifecycleOwner mViewLifecycleOwner = fragment.mViewLifecycleOwner;
                    LifecycleOwner owner = mViewLifecycleOwner == null ? fragment.getViewLifecycleOwner()
                            : mViewLifecycleOwner;
                    Lifecycle.State state2 = Lifecycle.State.STARTED;
                    Object captured = this.value;
                    Object host = this.subject;
                    // Type 4 hands CoroutineBlock type 7 to repeatOnLifecycle with STARTED; on
                    // resume, label 1 breaks out of the switch to the shared Unit return.
                    CoroutineBlock block = new CoroutineBlock(host, captured, null, 7);
                    this.label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, state2, block, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw ExceptionFactory.illegalResumeState();
                        }
                        break;
                    }
                    if (result instanceof kotlin.Result.Failure) {
                        ResultUnwrapper2.throwOnFailure(result);
                    }
                    Fragment fragment = (Fragment) this.subject;
                    LifecycleOwner mViewLifecycleOwner = fragment.mViewLifecycleOwner;
                    LifecycleOwner owner = mViewLifecycleOwner == null ? fragment.getViewLifecycleOwner()
                            : mViewLifecycleOwner;
                    Lifecycle.State state2 = Lifecycle.State.STARTED;
                    Object captured = this.value;
                    Object host = this.subject;
                    // Same as type 4 except the block uses CoroutineBlock type 8; every type other
                    // than 0 to 4 lands here.
                    CoroutineBlock block = new CoroutineBlock(host, captured, null, 8);
                    this.label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(owner, state2, block, this) == marker) {
                        return marker;
                    }
                    return Unit.INSTANCE;
                }
            }
            // Reached only by the label-1 break of type 4 and the default body, rethrowing a
            // failed result or returning Unit.
            if (result instanceof kotlin.Result.Failure) {
                ResultUnwrapper2.throwOnFailure(result);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the instance that invoke runs: type 0 puts obj into value and type 3 puts it into
     * subject, while the other types copy both captured fields and ignore obj. A type outside 0 to
     * 4 always yields a type 5 instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object first;
        Object second;
        int i;
        switch (this.type) {
            case 0: {
                TriggerBasedInvalidationTracker triggerBasedInvalidationTracker = (TriggerBasedInvalidationTracker) this.subject;
                CoroutineLambda lambda = new CoroutineLambda(triggerBasedInvalidationTracker, continuation);
                lambda.value = obj;
                return lambda;
            }
            case 1:
                first = this.subject;
                second = this.value;
                i = 1;
                break;
            case 2: {
                Object obj2 = this.value;
                Object obj3 = this.subject;
                return new CoroutineLambda(obj3, obj2, continuation, 2);
            }
            case 3: {
                SuspendFunction2 function = (SuspendFunction2) this.value;
                CoroutineLambda lambda = new CoroutineLambda(continuation, function);
                lambda.subject = obj;
                return lambda;
            }
            case 4:
                first = this.subject;
                second = this.value;
                i = 4;
                break;
            default:
                first = this.subject;
                second = this.value;
                i = 5;
                break;
        }
        return new CoroutineLambda(first, second, continuation, i);
    }

    /**
     * Starts a new run on each call, with obj as the lambda argument and obj2 as the continuation;
     * the return is the body's result or COROUTINE_SUSPENDED.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CoroutineLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
