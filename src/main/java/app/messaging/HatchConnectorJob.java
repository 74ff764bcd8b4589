/*
 * Runs one of six coroutine bodies chosen by the final branch field, each written as a resumable
 * state machine where label records the resume point and the p0–p4 and i5 slots carry values
 * across suspensions. Constructors capture each branch's inputs, create copies those captures into
 * a fresh instance for a new start, and invoke starts that instance with Unit as its first result.
 * Branch 0 runs a suspend call with a fallback to opening a destination, branch 1 runs a Function1
 * and maps its failure onto a HatchConnectorViewModel, and branch 2 keeps launching work and
 * emitting copied SessionSnapshot values to a collector. Branches 3 and 4 clear a token on an
 * IdeaCardsDataSource while holding a lock, and the remaining branch collects a FlowCollector4
 * through a MappingCollector. Before suspending, a body writes what it needs later into the slots,
 * sets label and returns COROUTINE_SUSPENDED; on resume it reads them back.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class HatchConnectorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point inside the current branch, where 0 means not started. A branch throws
     * CoroutineUtils.unexpectedState for a label it does not use, except branch 2, which treats
     * any label other than 0, 1 and 2 as a return from its delay.
     */
    public int label;
    // Slots that keep captured values and suspend state across resumptions.
    public Object p0;
    public Object p1;
    public Object p2;
    /**
     * Final, so it is set only by the constructors: the SuspendFunction2 for branch 0, the
     * Function1 for branch 1, the Context for branch 2, the token for branches 3 and 4, and the
     * FlowCollector4 for the default branch.
     */
    public final Object p3;
    public Object p4;
    /**
     * Holds the value passed to openDestination in branch 0 and the saved ready or flag value in
     * branch 2; branches 1, 3, 4 and the default branch only reset it to 0.
     */
    public int i5;
    // Selects which suspend lambda body this instance runs.
    public final int branch;

    /**
     * Builds branch 2 with only the Context; the collector is not known yet and is put into p0 by
     * create.
     */
    public HatchConnectorJob(Context context, Continuation completion) {
        // Arity 2 matches Function2, whose invoke takes the lambda argument and the completion.
        super(2, completion);
        this.branch = 2;
        this.p3 = context;
    }

    /**
     * Shared by branches 1, 3 and 4: for branch 1, p1 is the HatchConnectorViewModel and p3 the
     * Function1; for branches 3 and 4, p1 is the IdeaCardsDataSource and p3 the token to clear.
     */
    public HatchConnectorJob(Object p1, Object p3, Continuation completion, int branch) {
        super(2, completion);
        this.branch = branch;
        this.p3 = p3;
        this.p1 = p1;
    }

    /**
     * Builds branch 0; the parameters arrive in a different order from the slots they fill, so p3
     * gets the SuspendFunction2 and p4 the Function0.
     */
    public HatchConnectorJob(Context p0, MutableState p1, HatchBrowserController p2, Continuation completion, Function0 p4, SuspendFunction2 p3, int i5) {
        super(2, completion);
        this.branch = 0;
        this.p3 = p3;
        this.p4 = p4;
        this.i5 = i5;
        this.p2 = p2;
        this.p0 = p0;
        this.p1 = p1;
    }

    /**
     * Builds the default branch with the transform in p0 and the upstream in p3; the value to map
     * arrives later in p2 through create.
     */
    public HatchConnectorJob(Continuation completion, Function3 p0, FlowCollector4 p3) {
        super(2, completion);
        this.branch = 5;
        this.p3 = p3;
        this.p0 = p0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object first;
        Object second;
        int nextBranch;
        switch (this.branch) {
            case 0:
                return new HatchConnectorJob((Context) this.p0, (MutableState) this.p1, (HatchBrowserController) this.p2, completion, (Function0) this.p4, (SuspendFunction2) this.p3, this.i5);
            case 1:
                return new HatchConnectorJob(this.p1, this.p3, completion, 1);
            case 2: {
                // The Context is the only capture; the new instance starts at label 0.
                HatchConnectorJob hatch = new HatchConnectorJob((Context) this.p3, completion);
                // The value handed to the lambda becomes the ValueCollector that invokeSuspend
                // reads from p0.
                hatch.p0 = value;
                return hatch;
            }
            case 3:
                first = this.p1;
                second = this.p3;
                nextBranch = 3;
                break;
            case 4:
                first = this.p1;
                second = this.p3;
                nextBranch = 4;
                break;
            default: {
                HatchConnectorJob hatch = new HatchConnectorJob(completion, (Function3) this.p0, (FlowCollector4) this.p3);
                hatch.p2 = value;
                return hatch;
            }
        }
        // Branches 3 and 4 differ only in which lock and token field they use, so both go through
        // the shared four-argument constructor with their own branch number.
        return new HatchConnectorJob(first, second, completion, nextBranch);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The instance returned by CoroutineUtils.createLambda is run at once with Unit, so label
        // 0 sees no failure from ResultUtils.throwOnFailure.
        return ((HatchConnectorJob) CoroutineUtils.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            Object result = outcome;
            switch (this.branch) {
                case 0: {
                    // After the SuspendFunction2 call has been attempted, every exit other than
                    // suspension ends with MutableStates.A0W on p1 with null and runOnMainThread
                    // on p2, whether the body returns, rethrows a cancellation, falls back or
                    // fails with an Error.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    finished: {
                        CancellationException cancellation;
                        cancelled: {
                            // Label 1 means the SuspendFunction2 suspended earlier and outcome now
                            // holds its result.
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineUtils.unexpectedState();
                                }
                                try {
                                    try {
                                        // If the suspended call failed, its exception is rethrown
                                        // here so the same catches as the direct call decide
                                        // between cancellation, fallback and rethrow.
                                        ResultUtils.throwOnFailure(outcome);
                                        break finished;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        // Other failures fall back to opening the destination below.
                                    }
                                } catch (Throwable t) {
                                    // Only throwables that are not Exception subclasses, such as
                                    // Errors, reach this handler; they run the cleanup and
                                    // propagate unchanged.
                                    MutableStates.A0W(this.p1, null);
                                    ((HatchBrowserController) this.p2).runOnMainThread();
                                    throw t;
                                }
                            } else {
                                // This check runs outside the cleanup handlers, so a failure
                                // passed in at label 0 propagates without running the cleanup.
                                ResultUtils.throwOnFailure(outcome);
                                try {
                                    try {
                                        SuspendFunction2 s1 = (SuspendFunction2) this.p3;
                                        Function0 function = (Function0) this.p4;
                                        // Label is set before the call so that, if it suspends,
                                        // the resume goes to the label 1 path.
                                        this.label = 1;
                                        if (s1.invoke(function, this) == suspended) {
                                            return suspended;
                                        }
                                        break finished;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        // Other failures fall back to opening the destination below.
                                    }
                                } catch (Throwable t) {
                                    MutableStates.A0W(this.p1, null);
                                    ((HatchBrowserController) this.p2).runOnMainThread();
                                    throw t;
                                }
                            }
                            try {
                                // Reached only after the call failed with an Exception that is not
                                // a CancellationException; the destination opens only when
                                // BooleanUtils2.isTrue holds for the same Function0 given to the
                                // call.
                                if (BooleanUtils2.isTrue((Function0) this.p4)) {
                                    HatchBrowserDestinationKt.openDestination((Context) this.p0, this.i5);
                                }
                                break finished;
                            } catch (Throwable t) {
                                MutableStates.A0W(this.p1, null);
                                ((HatchBrowserController) this.p2).runOnMainThread();
                                throw t;
                            }
                        }
                        // A cancellation runs the cleanup and is rethrown, so it never triggers
                        // the fallback.
                        MutableStates.A0W(this.p1, null);
                        ((HatchBrowserController) this.p2).runOnMainThread();
                        throw cancellation;
                    }
                    MutableStates.A0W(this.p1, null);
                    ((HatchBrowserController) this.p2).runOnMainThread();
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    HttpError httpError;
                    Exception error;
                    // The labeled block holds the paths that reach the reauth_not_required check;
                    // an unlabeled break instead leaves the switch and returns Unit.
                    retried: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw CoroutineUtils.unexpectedState();
                                }
                                // Label 2 means isDefaultRequired suspended; the saved error and
                                // HttpError are restored from p0 and p2 before its result is
                                // checked.
                                httpError = (HttpError) this.p2;
                                error = (Exception) this.p0;
                                ResultUtils.throwOnFailure(outcome);
                                break retried;
                            }
                            try {
                                ResultUtils.throwOnFailure(outcome);
                                // The Function1 finished without error, so the body ends with Unit
                                // and no failure handling.
                                break;
                            } catch (CancellationException e) {
                                // Cancellation is rethrown as it is and never turned into a
                                // failure state.
                                throw e;
                            } catch (Exception e) {
                                error = e;
                            }
                        } else {
                            ResultUtils.throwOnFailure(outcome);
                            try {
                                Function1 f2 = (Function1) this.p3;
                                this.label = 1;
                                if (f2.invoke(this) == suspended) {
                                    return suspended;
                                }
                                break;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Reached with error set to the Exception from the Function1. Only an
                        // HttpError qualifies for the reconnect path; any other exception leaves
                        // httpError null.
                        httpError = null;
                        HttpError candidate;
                        if (error instanceof HttpError) {
                            candidate = (HttpError) error;
                        } else {
                            candidate = null;
                        }
                        // For example, with params.action equal to connector_reconnect and an
                        // HttpError whose code is in ErrorCodeSet.errorCodes, httpError is set; a
                        // different action, or a code not in that set, gives the plain failure
                        // state.
                        if (candidate != null && "connector_reconnect".equals(((HatchConnectorViewModel) this.p1).params.action)
                                && ErrorCodeSet.errorCodes.contains(candidate.code)) {
                            httpError = candidate;
                        }
                        if (httpError == null) {
                            // The non-reconnect case: the failure state is set with the original
                            // error and the body ends.
                            HatchConnectorViewModel.access$setFailureState((HatchConnectorViewModel) this.p1, error, LazyMode.DEFAULT);
                            break;
                        }
                        HatchConnectorViewModel model = (HatchConnectorViewModel) this.p1;
                        String connectorId = model.params.connectorId;
                        if (connectorId != null) {
                            HatchConnectorRepository repository = model.repository;
                            // The error and HttpError are saved before the suspending call because
                            // the label 2 resume path reads them back from p0 and p2.
                            this.p0 = error;
                            this.p2 = httpError;
                            this.p4 = null;
                            this.i5 = 0;
                            this.label = 2;
                            // Whether this call suspends and resumes at label 2, returns at once,
                            // or is skipped because connectorId is null, control reaches the
                            // reauth_not_required check.
                            if (repository.isDefaultRequired(connectorId, true, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // For example, an HttpError with code reauth_not_required dismisses or closes
                    // the view model, while any other qualifying code is reported through
                    // setFailureState with the original error.
                    if ("reauth_not_required".equals(httpError.code)) {
                        HatchConnectorViewModel.access$dismissOrClose((HatchConnectorViewModel) this.p1);
                        break;
                    }
                    HatchConnectorViewModel.access$setFailureState((HatchConnectorViewModel) this.p1, error, LazyMode.DEFAULT);
                    break;
                }
                case 2: {
                    // The collector is read from p0 on every entry, which is why every suspension
                    // point writes it back there.
                    ValueCollector collector = (ValueCollector) this.p0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object entry;
                    CoroutineJobRef job;
                    Throwable failure;
                    failed: {
                        suspendedAfterLaunch: {
                            suspendedAfterDelay: {
                                int ready;
                                launched: {
                                    if (state != 0) {
                                        // Label 1 resumes after CoroutineLauncher2.launch; its
                                        // result in outcome becomes the SessionSnapshot that the
                                        // loop reads.
                                        if (state == 1) {
                                            ready = this.i5;
                                            entry = this.p4;
                                            job = (CoroutineJobRef) this.p2;
                                            try {
                                                ResultUtils.throwOnFailure(outcome);
                                                break launched;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        }
                                        // Any label other than 0, 1 and 2 resumes after the delay;
                                        // outcome is its Boolean result and is read as the new
                                        // ready value.
                                        if (state != 2) {
                                            entry = this.p4;
                                            job = (CoroutineJobRef) this.p2;
                                            try {
                                                ResultUtils.throwOnFailure(outcome);
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        } else {
                                            // Label 2 resumes after emit; the next step is the
                                            // same delay the loop runs when emit does not suspend.
                                            int flag = this.i5;
                                            entry = this.p4;
                                            job = (CoroutineJobRef) this.p2;
                                            try {
                                                ResultUtils.throwOnFailure(outcome);
                                                HatchSuspendWork work = HatchSuspendWork.newInstance(job, null, 70);
                                                this.p0 = collector;
                                                this.p2 = job;
                                                this.p4 = entry;
                                                this.p1 = null;
                                                this.i5 = flag;
                                                this.label = 3;
                                                result = DelayHelper2.delay(this, work);
                                                if (result == suspended) {
                                                    break suspendedAfterDelay;
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        }
                                        // A null or false Boolean gives ready 0, and true gives 1.
                                        try {
                                            Boolean b = (Boolean) result;
                                            if (b != null) {
                                                ready = b.booleanValue() ? 1 : 0;
                                            } else {
                                                ready = 0;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(outcome);
                                        // At label 0 a new job and an entry wrapping it are
                                        // created; the entry is added to BrowserSessionRegistry,
                                        // and the failure path removes it again.
                                        job = MutableSnapshotFactory.createDeferred(LazyMode.DEFAULT, null, -1);
                                        entry = new syncOther(job);
                                        BrowserSessionRegistry registry = BrowserSessionRegistry.instance;
                                        Context context = (Context) this.p3;
                                        NullChecks.requireNotNull(context);
                                        registry.register(context);
                                        RegistryUtils.addEntry(registry, entry);
                                        ready = 0;
                                    }
                                    // The launch result is read as a SessionSnapshot; label 1 is
                                    // saved with ready in i5 so a later resume can rebuild the
                                    // flag.
                                    try {
                                        Context context = (Context) this.p3;
                                        NullChecks.requireNotNull(context);
                                        this.p0 = collector;
                                        this.p2 = job;
                                        this.p4 = entry;
                                        this.p1 = null;
                                        this.i5 = ready;
                                        this.label = 1;
                                        DispatcherProvider provider = DispatcherDefaults.instance;
                                        result = CoroutineLauncher2.launch(this, DispatcherHolder3.dispatcher, HatchSuspendWork.newInstance(context, null, 71));
                                        if (result == suspended) {
                                            break suspendedAfterLaunch;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                // The loop only leaves by suspending or by failing, so the flow
                                // emits until the coroutine is cancelled or a step throws.
                                while (true) {
                                    int flag;
                                    SessionSnapshot snapshot;
                                    built: {
                                        try {
                                            SessionSnapshot current = (SessionSnapshot) result;
                                            // flag is 1 when the job is no longer in an
                                            // IncompleteState or the last delay gave true; for
                                            // example, an incomplete job with ready 0 gives flag
                                            // 0.
                                            if (job.currentElement() instanceof IncompleteState) {
                                                flag = 0;
                                                if (ready != 0) {
                                                    flag = 1;
                                                }
                                            } else {
                                                flag = 1;
                                            }
                                            // A null launch result is emitted as null rather than
                                            // copied.
                                            if (current == null) {
                                                snapshot = null;
                                                break built;
                                            }
                                            boolean dirty;
                                            // The copy is dirty if the source was dirty or flag is
                                            // 1; for example, a clean snapshot with flag 1 is
                                            // emitted dirty, and with flag 0 it stays clean.
                                            if (!current.dirty) {
                                                dirty = false;
                                                if (flag != 0) {
                                                    dirty = true;
                                                }
                                            } else {
                                                dirty = true;
                                            }
                                            long stamp = current.stamp;
                                            long revision = current.revision;
                                            boolean pinned = current.pinned;
                                            // A new SessionSnapshot is emitted instead of the
                                            // launch result, which the code does not modify;
                                            // stamp, revision and pinned are copied as they are.
                                            snapshot = new SessionSnapshot();
                                            snapshot.stamp = stamp;
                                            snapshot.revision = revision;
                                            snapshot.pinned = pinned;
                                            snapshot.dirty = dirty;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                        // This write comes after all four fields of the new
                                        // snapshot are set.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                    try {
                                        this.p0 = collector;
                                        this.p2 = job;
                                        this.p4 = entry;
                                        this.p1 = null;
                                        this.i5 = flag;
                                        this.label = 2;
                                        // If emit suspends, the resume comes in at label 2 and
                                        // goes on to the delay there.
                                        if (collector.emit(snapshot, this) == suspended) {
                                            return suspended;
                                        }
                                        HatchSuspendWork work = HatchSuspendWork.newInstance(job, null, 70);
                                        this.p0 = collector;
                                        this.p2 = job;
                                        this.p4 = entry;
                                        this.p1 = null;
                                        this.i5 = flag;
                                        this.label = 3;
                                        // A suspended delay leaves the loop and returns
                                        // COROUTINE_SUSPENDED; its later result resumes at the
                                        // other-label path.
                                        Object delayed = DelayHelper2.delay(this, work);
                                        if (delayed == suspended) {
                                            break;
                                        }
                                        Boolean b = (Boolean) delayed;
                                        if (b != null) {
                                            ready = b.booleanValue() ? 1 : 0;
                                        } else {
                                            ready = 0;
                                        }
                                        Context context = (Context) this.p3;
                                        NullChecks.requireNotNull(context);
                                        this.p0 = collector;
                                        this.p2 = job;
                                        this.p4 = entry;
                                        this.p1 = null;
                                        this.i5 = ready;
                                        this.label = 1;
                                        DispatcherProvider provider = DispatcherDefaults.instance;
                                        result = CoroutineLauncher2.launch(this, DispatcherHolder3.dispatcher, HatchSuspendWork.newInstance(context, null, 71));
                                        if (result == suspended) {
                                            break suspendedAfterLaunch;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                            }
                            // Both suspension exits return here without cleanup, so the registry
                            // entry and job stay live while the coroutine is suspended.
                            return suspended;
                        }
                        return suspended;
                    }
                    boolean enabled = BrowserSessionRegistry.enabled;
                    // Any failure after the job and entry exist removes the entry from
                    // BrowserSessionRegistry.entries and cancels the job before it propagates,
                    // including a cancellation passed in on resume.
                    NullChecks.checkNotNull(entry);
                    BrowserSessionRegistry.entries.remove(entry);
                    job.cancel(null);
                    throw failure;
                }
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object token;
                    IdeaCardsDataSource ideaCardsDataSource;
                    AsyncLock lock;
                    // Label 1 resumes after acquire suspended; the lock is restored from p0
                    // together with outcome, and the source and token from p2 and p4.
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        token = this.p4;
                        ideaCardsDataSource = (IdeaCardsDataSource) this.p2;
                        lock = ResumeHelpers.restoreLock(this.p0, outcome);
                    } else {
                        ResultUtils.throwOnFailure(outcome);
                        ideaCardsDataSource = (IdeaCardsDataSource) this.p1;
                        // This branch uses isSessionReady, while branch 4 uses isSessionReadyJob.
                        lock = ideaCardsDataSource.isSessionReady;
                        token = this.p3;
                        // The lock, source and token are saved before acquire so the resume path
                        // can finish the work and release the same lock.
                        this.p0 = lock;
                        this.p2 = ideaCardsDataSource;
                        this.p4 = token;
                        this.i5 = 0;
                        this.label = 1;
                        if (lock.acquire(this) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        // Identity comparison means the field is cleared only if it still holds
                        // this exact token; for example, if a newer token was stored meanwhile, it
                        // is kept.
                        if (ideaCardsDataSource.isValidToken == token) {
                            ideaCardsDataSource.isValidToken = null;
                        }
                        return Unit.INSTANCE;
                    } finally {
                        // The finally releases the lock on both the return and a failure; the lock
                        // is held only after acquire has completed.
                        lock.release(null);
                    }
                }
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object token;
                    IdeaCardsDataSource ideaCardsDataSource;
                    AsyncLock lock;
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        token = this.p4;
                        ideaCardsDataSource = (IdeaCardsDataSource) this.p2;
                        // The lock is restored the same way as in branch 3, here from p0 with
                        // outcome.
                        lock = ResumeHelpers.restoreLock(this.p0, outcome);
                    } else {
                        ResultUtils.throwOnFailure(outcome);
                        ideaCardsDataSource = (IdeaCardsDataSource) this.p1;
                        // The same steps as branch 3, but on isSessionReadyJob and
                        // pendingJobToken.
                        lock = ideaCardsDataSource.isSessionReadyJob;
                        token = this.p3;
                        this.p0 = lock;
                        this.p2 = ideaCardsDataSource;
                        this.p4 = token;
                        this.i5 = 0;
                        this.label = 1;
                        if (lock.acquire(this) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        // As in branch 3, only the token this job captured is cleared, and a newer
                        // one is kept.
                        if (ideaCardsDataSource.pendingJobToken == token) {
                            ideaCardsDataSource.pendingJobToken = null;
                        }
                        return Unit.INSTANCE;
                    } finally {
                        lock.release(null);
                    }
                }
                default: {
                    // p2 holds the value given to create; it is read before the label check
                    // because the label 0 path clears the slot.
                    Object value = this.p2;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object collectorRef;
                    CollectorAbort collectorAbort;
                    // Label 1 resumes after collect suspended; only a CollectorAbort is caught
                    // here, and other failures propagate.
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        collectorRef = this.p1;
                        try {
                            ResultUtils.throwOnFailure(outcome);
                            break;
                        } catch (CollectorAbort abort) {
                            collectorAbort = abort;
                        }
                    } else {
                        ResultUtils.throwOnFailure(outcome);
                        FlowCollector4 f1 = (FlowCollector4) this.p3;
                        Object transform = this.p0;
                        // The collector wraps the value and the Function3 from p0, and upstream
                        // items are passed to it by collect.
                        MappingCollector c = new MappingCollector(value, transform, 33);
                        collectorRef = c;
                        try {
                            // The value is now held by the collector, and p1 keeps the collector
                            // so a resume can compare it with a CollectorAbort token.
                            this.p2 = null;
                            this.p4 = null;
                            this.p1 = collectorRef;
                            this.i5 = 0;
                            this.label = 1;
                            if (f1.collect(c, this) == suspended) {
                                return suspended;
                            }
                            break;
                        } catch (CollectorAbort abort) {
                            collectorAbort = abort;
                        }
                    }
                    // A CollectorAbort carrying this job's collector as its token ends collection
                    // normally; one carrying any other token belongs to a different collector and
                    // is rethrown.
                    if (collectorAbort.token != collectorRef) {
                        throw collectorAbort;
                    }
                    // Runs only after an abort raised by this job's own collector, just before the
                    // body returns Unit.
                    ThreadViewHelper.applyContext(this);
                    break;
                }
            }
            // Reached when branch 1 or branch 2... — only branches 1 and the default branch break
            // out of the switch; the others return or throw inside their cases.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, since sneakyThrow throws the same object back.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object; the
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
