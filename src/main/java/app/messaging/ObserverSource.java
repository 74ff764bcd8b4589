/*
 * Two-argument suspend lambdas whose body is chosen by kind. The bodies wait for a LiveData value,
 * remove a process-lifecycle observer, collect a banner flow or a session flow, repeat work while
 * a fragment's view is started, collect a thread-summary flow, or test a start state. create and
 * invoke never run this object. They copy its kind and receiver into a fresh instance, which
 * starts invokeSuspend at label 0. The kind-6 instance instead takes its receiver from the first
 * argument. Case 4 nests another instance of kind 3 as its repeating block.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class ObserverSource
extends SuspendLambda
implements SuspendFunction2 {
    /**
     * 0 before the first run and 1 once a body has started a suspending call. Bodies that never
     * suspend throw if they are entered again with a non-zero label.
     */
    public int label;
    /**
     * 0 to 5 choose a body bound to the constructor's receiver. 6 is set only by the
     * single-argument constructor and selects the start-state test.
     */
    public final int kind;
    /**
     * Not final, because the kind-6 path assigns it after construction.
     */
    public Object receiver;

    /**
     * The 2 given to the base is the arity, matching invoke's two parameters, of which the second
     * is the continuation.
     */
    public ObserverSource(Object object, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.receiver = object;
    }

    /**
     * Leaves receiver null until create or invoke assigns it.
     */
    public ObserverSource(Continuation continuation) {
        super(2, continuation);
        this.kind = 6;
    }

    /**
     * For kinds 0 to 5 the argument is ignored and the copy shares this receiver. For kind 6 the
     * argument becomes the receiver, so the test runs on whatever value was passed.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int n;
        Object object2;
        switch (this.kind) {
            default: {
                ObserverSource observerSource = new ObserverSource(continuation);
                observerSource.receiver = object;
                return observerSource;
            }
            case 0: {
                object2 = this.receiver;
                n = 0;
                break;
            }
            case 1: {
                object2 = this.receiver;
                n = 1;
                break;
            }
            case 2: {
                object2 = this.receiver;
                n = 2;
                break;
            }
            case 3: {
                object2 = this.receiver;
                n = 3;
                break;
            }
            case 4: {
                object2 = this.receiver;
                n = 4;
                break;
            }
            // There is no break, but this is the last case, so it also leaves the switch with n
            // and object2 set.
            case 5: {
                object2 = this.receiver;
                n = 5;
            }
        }
        return new ObserverSource(object2, continuation, n);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        ObserverSource observerSource;
        int n;
        Object object3;
        int n2 = this.kind;
        // The second argument must be a Continuation, or this cast throws ClassCastException.
        Continuation continuation = (Continuation)object2;
        switch (n2) {
            // A fresh instance is built on every call, so the same lambda can be invoked again and
            // each run starts at label 0.
            default: {
                observerSource = new ObserverSource(continuation);
                observerSource.receiver = object;
                return observerSource.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                object3 = this.receiver;
                n = 0;
                break;
            }
            case 1: {
                object3 = this.receiver;
                n = 1;
                break;
            }
            case 2: {
                object3 = this.receiver;
                n = 2;
                break;
            }
            case 3: {
                object3 = this.receiver;
                n = 3;
                break;
            }
            case 4: {
                object3 = this.receiver;
                n = 4;
                break;
            }
            case 5: {
                object3 = this.receiver;
                n = 5;
            }
        }
        observerSource = new ObserverSource(object3, continuation, n);
        return observerSource.invokeSuspend(Unit.INSTANCE);
    }

    // kind selects which coroutine body runs; cases 4 and 5 fall out of the switch to check for suspension.
    @Override
    public final Object invokeSuspend(Object object) {
        done: {
            CoroutineSingletons suspended;
            Object outcome;
            switch (this.kind) {
                // Cases 0, 1 and the default share this opening. A non-zero label throws, because
                // these bodies never suspend and so are never resumed. A FailureMarker result goes
                // to unwrap before any work starts.
                case 0: {
                    if (this.label != 0) {
                        throw CoroutineUtils.illegalState();
                    }
                    if (object instanceof Result.Failure) {
                        ResultUnwrapper2.unwrap(object);
                    }
                    // If the LiveData already holds a value, the holder's handler is cancelled at
                    // once. Otherwise an ObserverCallback for the same holder is registered on
                    // that LiveData.
                    boolean hasValue = ((ObserverHolder3)this.receiver).source.liveData.hasValue();
                    ObserverHolder3 holder = (ObserverHolder3)this.receiver;
                    if (hasValue) {
                        ContextUtils2.cancel(null, holder.handler);
                        break done;
                    }
                    holder.source.liveData.observe(new ObserverCallback(holder));
                    break done;
                }
                case 1: {
                    if (this.label != 0) {
                        throw CoroutineUtils.illegalState();
                    }
                    if (object instanceof Result.Failure) {
                        ResultUnwrapper2.unwrap(object);
                    }
                    // Runs once without suspending. It detaches the helper's observer from the
                    // process-wide lifecycle.
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(((NotesSyncHelper)this.receiver).observer);
                    break done;
                }
                case 2: {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUnwrapper2.unwrap(object);
                    } else {
                        if (object instanceof Result.Failure) {
                            ResultUnwrapper2.unwrap(object);
                        }
                        // The state value must be non-null. Its flow is collected through an
                        // ActionEmitter of kind 0 bound to the banner.
                        Object value = ((InfiniteBackupsStatusBanner)this.receiver).stateFlow.getValue();
                        Preconditions2.checkNotNull(value);
                        Flow flow = ((SessionBannerState)value).flow;
                        ActionEmitter emitter = new ActionEmitter(this.receiver, 0);
                        // Set before collect so that, if collect suspends, the resume arrives with
                        // label 1 and takes the unwrap branch above.
                        this.label = 1;
                        if (flow.collect(emitter, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    // collect is not expected to return normally
                    throw new FlowEndedException(0);
                }
                case 3: {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUnwrapper2.unwrap(object);
                    } else {
                        if (object instanceof Result.Failure) {
                            ResultUnwrapper2.unwrap(object);
                        }
                        // The session must be non-null. It selects the flow from the shared
                        // SessionFlowProvider instance, which is then collected through an
                        // ActionEmitter of kind 2.
                        FbUserSession session = ActionOptions2.getUserSession((ActionOptions2)this.receiver);
                        Preconditions2.checkArgumentNotNull(session, 0);
                        Flow flow = SessionFlowProvider.instance.flowFor(session);
                        ActionEmitter emitter = new ActionEmitter(this.receiver, 2);
                        this.label = 1;
                        if (flow.collect(emitter, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    // collect is not expected to return normally
                    throw new FlowEndedException(0);
                }
                case 4: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int n = this.label;
                    boolean failed = object instanceof Result.Failure;
                    // On resume the body is complete. A failure result is unwrapped, and either
                    // way the lambda returns Unit.
                    if (n != 0) {
                        if (!failed) {
                            break done;
                        }
                        ResultUnwrapper2.unwrap(object);
                        break done;
                    }
                    if (failed) {
                        ResultUnwrapper2.unwrap(object);
                    }
                    Fragment fragment = (Fragment)this.receiver;
                    // getViewLifecycleOwner throws if the fragment has no view. Using the view's
                    // lifecycle ties the repeat to the view rather than to the fragment.
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    // The block is a kind-3 instance over the same receiver and with no
                    // completion. repeatOnLifecycle starts it each time STARTED is reached and
                    // cancels it when the state falls below.
                    ObserverSource block = new ObserverSource(this.receiver, null, 3);
                    this.label = 1;
                    outcome = RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, this);
                    break;
                }
                case 5: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Unlike the other cases, the first run passes its result to unwrap with no
                    // FailureMarker test.
                    if (this.label == 0) {
                        ResultUnwrapper2.unwrap(object);
                        EducationNoticeController controller = (EducationNoticeController)this.receiver;
                        List notices = EducationNoticeController.notices;
                        // The current value of the controller's data holder reference must be a
                        // ThreadSummaryHolder2. Its summary flow is collected through a
                        // FlowCollector7 of kind 4 that wraps an ActionEmitter of kind 4.
                        Flow flow = ((ThreadSummaryHolder2)controller.dataHolder.flowRef.get()).summaryFlow;
                        ActionEmitter emitter = new ActionEmitter(this.receiver, 4);
                        this.label = 1;
                        outcome = flow.collect(new FlowCollector7(emitter, this.receiver, 4), this);
                        break;
                    }
                    ResultUnwrapper2.unwrap(object);
                    break done;
                }
                default: {
                    // Compares the receiver with StartState.START by reference and returns the
                    // Boolean result directly, never Unit. For example, a null receiver yields
                    // true.
                    Object state = this.receiver;
                    if (this.label != 0) {
                        throw CoroutineUtils.illegalState();
                    }
                    if (object instanceof Result.Failure) {
                        ResultUnwrapper2.unwrap(object);
                    }
                    return state != StartState.START;
                }
            }
            // Any outcome other than suspension is discarded, and cases 4 and 5 return Unit
            // instead.
            if (outcome == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
