/*
 * Runs as a WorkManager coroutine worker that drains one mutation queue, named by the "queue_name"
 * input. It repeatedly queries the queue's PENDING and SOFT_FAILURE items and drives each one
 * through a PROCESSING update, execution, storage of its response and a COMPLETED update. doWork
 * is written as an explicit suspend state machine. Before each suspending queue, executor or delay
 * call it saves its live locals and a label into a WorkerContinuation frame, and on resumption the
 * outer switch restores them and jumps back into the processing loop at the matching step. A
 * MutationException marks the mutation SOFT_FAILURE with one more attempt, any other exception
 * marks it FAILED, and after every mutation the worker pauses 500 ms and reloads the list. The run
 * ends with success, a retry request or a failure result, depending on the queue name, the stop
 * flag, a ten-minute budget and what is left in the queue.
 */
package com.facebook.messaging.muteng.background;

import app.messaging.ArchiveItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.DispatcherFactory;
import kotlin.Result;
import app.messaging.FailureResult2;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.Logger4;
import app.messaging.MutationExecutorFactory;
import app.messaging.MutationException;
import app.messaging.MutationQueueFactory;
import app.messaging.MutationState;
import app.messaging.MutationType;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RetryResult;
import app.messaging.RuntimeHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.Strings2;
import app.messaging.SuccessResult6;
import app.messaging.EventLogger3;
import app.messaging.WorkerContinuation;

import android.content.Context;
import android.os.SystemClock;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Keeps only factories and the dispatcher in fields; all per-run state lives in doWork's locals
 * and its frame, and a fresh queue and executor are built at the start of each run.
 */
public final class MutationEngineWorker extends CoroutineWorker {

    /**
     * Its provider yields the MutationQueueFactory used once per run to build the queue for the
     * matching MutationType.
     */
    public final ServiceLocator7 queueFactory = ProviderFactory2.create(163950);
    /**
     * Resolved only at the end of a run, to read the config flag that decides whether leftover
     * mutations lead to a retry request.
     */
    public final ServiceLocator7 mobileConfig = ProviderFactory2.create(163890);
    /**
     * Built on first access and then reused; getCoroutineContext returns this value, so doWork and
     * its suspending calls run on it.
     */
    public final LazyValue4 dispatcherLazy = LazyFactory2.lazy(new DispatcherFactory(19));

    /**
     * Hands both arguments to the base worker first, as the language requires, and only then
     * checks each one with Preconditions2.
     */
    public MutationEngineWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Preconditions2.checkNotNull(context, 0);
        Preconditions2.checkNotNull(workerParams, 1);
    }

    /**
     * Replaces the context that CoroutineWorker would otherwise run doWork in with the lazily
     * built dispatcher value.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.dispatcherLazy.getValue();
    }

    /*
     * Processes the pending mutations of the queue one at a time until none are left,
     * the worker is stopped or the time budget runs out.
     */
    @Override
    public Object doWork(Continuation continuation) {
        WorkerContinuation frame;
        frameReady: {
            // Reuse the frame when resuming from a suspension.
            if (continuation instanceof WorkerContinuation) {
                frame = (WorkerContinuation) continuation;
                int label = frame.label;
                // A set sign bit marks a frame that is being re-entered; subtracting
                // Integer.MIN_VALUE clears it, so a label of 0x80000003 resumes at state 3.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break frameReady;
                }
            }
            // Any other continuation belongs to the caller, so a new frame wraps it and the run
            // starts at label 0.
            frame = new WorkerContinuation(this, continuation);
        }
        // On resumption this is the outcome of the call that suspended; on first entry it is only
        // checked for a failure below.
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String queueName;
        Exception error;
        // The labeled blocks act as jump targets: handleError logs and asks for a retry, suspend
        // returns COROUTINE_SUSPENDED, checkRemaining judges the list loaded after a stop, runLoop
        // enters the processing loop at a chosen step, and storeLoaded saves the first query
        // result.
        handleError: {
            suspend: {
                checkRemaining: {
                    long startTime;
                    // Set only at step 7 and on resumption at label 10; it points at the same
                    // holder as mutationsRef, so the reloaded list replaces the one the loop
                    // reads.
                    ObjectRef refreshRef = null;
                    ObjectRef mutationsRef;
                    Set seenIds;
                    DefaultMutationEngineExecutor executor;
                    DefaultMutationEngineQueue queue;
                    ArchiveItem current = null;
                    ArchiveItem mutation = null;
                    // retryable carries a MutationException to the soft-failure handling after the
                    // loop's switch, while failure carries any other exception to step 5.
                    MutationException retryable = null;
                    Exception failure = null;
                    int step;
                    runLoop: {
                        ObjectRef newRef;
                        storeLoaded: {
                            // Labels name the call that suspended: 1 first query, 2 query after a
                            // stop, 3 PROCESSING update, 4 execute, 5 response update, 6 COMPLETED
                            // update, 7 SOFT_FAILURE update, 8 FAILED update, 9 pause, 10 reload;
                            // each case restores locals and picks the step that follows that call.
                            switch (frame.label) {
                                case 0:
                                    if (result instanceof Result.Failure) {
                                        ResultUnwrapper2.throwOnFailure(result);
                                    }
                                    // A missing name ends the run with FailureResult2, while an
                                    // unknown name is caught below and answered with RetryResult.
                                    queueName = getInputData().getString("queue_name");
                                    if (queueName == null) {
                                        Logger4.warn("MutationEngineWorker", "Queue name is null");
                                        return new FailureResult2();
                                    }
                                    try {
                                        // Picks the first MutationType whose value equals the
                                        // queue name; that one type selects both the queue and the
                                        // executor, so the two always match.
                                        for (MutationType type : MutationType.values()) {
                                            if (queueName.equals(type.value)) {
                                                queue = ((MutationQueueFactory) queueFactory.provider.get()).createQueue(type);
                                                executor = ((MutationExecutorFactory) ServiceLocator6.getInstance(164181)).createExecutor(type);
                                                // elapsedRealtime is monotonic and keeps counting
                                                // through sleep, so wall-clock changes do not affect
                                                // the ten-minute budget checked at step 0.
                                                startTime = SystemClock.elapsedRealtime();
                                                // Holds the key of every mutation picked in this
                                                // run; skipping these keys means each mutation is
                                                // attempted at most once per run, even if a reload
                                                // lists it again as SOFT_FAILURE.
                                                seenIds = new LinkedHashSet<>();
                                                // The holder lets later reloads swap the list in
                                                // place; it goes into two frame slots so that case 1
                                                // can restore it both as the holder to fill and as
                                                // mutationsRef.
                                                newRef = new ObjectRef();
                                                // Soft-failed items are queried alongside pending
                                                // ones, so a mutation that hit a MutationException
                                                // in an earlier run is picked up again.
                                                List states = Arrays.asList(new MutationState[]{MutationState.PENDING, MutationState.SOFT_FAILURE});
                                                frame.L$0 = queueName;
                                                frame.L$1 = null;
                                                frame.L$2 = queue;
                                                frame.L$3 = null;
                                                frame.L$4 = executor;
                                                frame.L$5 = seenIds;
                                                frame.L$6 = newRef;
                                                frame.L$7 = newRef;
                                                frame.J$0 = startTime;
                                                frame.label = 1;
                                                // If the query returns directly, its list is stored
                                                // and processing starts; otherwise the worker
                                                // suspends and later resumes at case 1.
                                                result = queue.queryByStates(states, frame);
                                                if (result != suspended) {
                                                    mutationsRef = newRef;
                                                    break storeLoaded;
                                                }
                                                break suspend;
                                            }
                                        }
                                        // Reached when no type matches; the catch turns this into
                                        // a logged error and a retry request.
                                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                                    } catch (Exception ex) {
                                        error = ex;
                                        break handleError;
                                    }
                                // Resumption after the first query: restores the locals and goes
                                // to storeLoaded, where the result becomes the working list.
                                case 1:
                                    startTime = frame.J$0;
                                    newRef = (ObjectRef) frame.L$7;
                                    mutationsRef = (ObjectRef) frame.L$6;
                                    seenIds = (Set) frame.L$5;
                                    executor = (DefaultMutationEngineExecutor) frame.L$4;
                                    queue = (DefaultMutationEngineQueue) frame.L$2;
                                    queueName = (String) frame.L$0;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break storeLoaded;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break handleError;
                                    }
                                // After a stop, the result of the remaining-items query is judged
                                // in checkRemaining instead of being processed.
                                case 2:
                                    queueName = (String) frame.L$0;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break checkRemaining;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break handleError;
                                    }
                                // Resumed after the PROCESSING update: the returned item goes on
                                // to execution at step 1, a MutationException takes the
                                // soft-failure path and anything else marks the mutation FAILED.
                                case 3:
                                    startTime = frame.J$0;
                                    current = (ArchiveItem) frame.L$8;
                                    mutation = (ArchiveItem) frame.L$7;
                                    mutationsRef = (ObjectRef) frame.L$6;
                                    seenIds = (Set) frame.L$5;
                                    executor = (DefaultMutationEngineExecutor) frame.L$4;
                                    queue = (DefaultMutationEngineQueue) frame.L$2;
                                    queueName = (String) frame.L$0;
                                    try {
                                        if (false) {
                                            throw (MutationException) null;
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        step = 1;
                                        break runLoop;
                                    } catch (MutationException ex) {
                                        retryable = ex;
                                        // Leaving the switch lands on step = 4 below, which sends
                                        // the loop straight to the soft-failure handling.
                                        break;
                                    } catch (Exception ex) {
                                        failure = ex;
                                        step = 5;
                                        break runLoop;
                                    }
                                // Resumed after execute: the result is the executed item, which
                                // step 2 uses to store its response.
                                case 4:
                                    startTime = frame.J$0;
                                    current = (ArchiveItem) frame.L$8;
                                    mutation = (ArchiveItem) frame.L$7;
                                    mutationsRef = (ObjectRef) frame.L$6;
                                    seenIds = (Set) frame.L$5;
                                    executor = (DefaultMutationEngineExecutor) frame.L$4;
                                    queue = (DefaultMutationEngineQueue) frame.L$2;
                                    queueName = (String) frame.L$0;
                                    try {
                                        if (false) {
                                            throw (MutationException) null;
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        step = 2;
                                        break runLoop;
                                    } catch (MutationException ex) {
                                        retryable = ex;
                                        break;
                                    } catch (Exception ex) {
                                        failure = ex;
                                        step = 5;
                                        break runLoop;
                                    }
                                // Resumed after the response was stored; step 3 then marks current
                                // COMPLETED.
                                case 5:
                                    startTime = frame.J$0;
                                    current = (ArchiveItem) frame.L$8;
                                    mutation = (ArchiveItem) frame.L$7;
                                    mutationsRef = (ObjectRef) frame.L$6;
                                    seenIds = (Set) frame.L$5;
                                    executor = (DefaultMutationEngineExecutor) frame.L$4;
                                    queue = (DefaultMutationEngineQueue) frame.L$2;
                                    queueName = (String) frame.L$0;
                                    try {
                                        if (false) {
                                            throw (MutationException) null;
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        step = 3;
                                        break runLoop;
                                    } catch (MutationException ex) {
                                        retryable = ex;
                                        break;
                                    } catch (Exception ex) {
                                        failure = ex;
                                        step = 5;
                                        break runLoop;
                                    }
                                // Resumed after the COMPLETED update; the loop goes on with the
                                // pause.
                                case 6:
                                    startTime = frame.J$0;
                                    current = (ArchiveItem) frame.L$8;
                                    mutation = (ArchiveItem) frame.L$7;
                                    mutationsRef = (ObjectRef) frame.L$6;
                                    seenIds = (Set) frame.L$5;
                                    executor = (DefaultMutationEngineExecutor) frame.L$4;
                                    queue = (DefaultMutationEngineQueue) frame.L$2;
                                    queueName = (String) frame.L$0;
                                    try {
                                        if (false) {
                                            throw (MutationException) null;
                                        }
                                        ResultUnwrapper2.throwOnFailure(result);
                                        step = 6;
                                        break runLoop;
                                    } catch (MutationException ex) {
                                        retryable = ex;
                                        break;
                                    } catch (Exception ex) {
                                        failure = ex;
                                        step = 5;
                                        break runLoop;
                                    }
                                // Resumed after the SOFT_FAILURE or FAILED update; both go on with
                                // the pause, and an error here is not tied to one mutation, so it
                                // goes to handleError.
                                case 7:
                                case 8:
                                    startTime = frame.J$0;
                                    mutationsRef = (ObjectRef) frame.L$6;
                                    seenIds = (Set) frame.L$5;
                                    executor = (DefaultMutationEngineExecutor) frame.L$4;
                                    queue = (DefaultMutationEngineQueue) frame.L$2;
                                    queueName = (String) frame.L$0;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        step = 6;
                                        break runLoop;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break handleError;
                                    }
                                // Resumed after the pause; step 7 reloads the queue.
                                case 9:
                                    startTime = frame.J$0;
                                    mutationsRef = (ObjectRef) frame.L$6;
                                    seenIds = (Set) frame.L$5;
                                    executor = (DefaultMutationEngineExecutor) frame.L$4;
                                    queue = (DefaultMutationEngineQueue) frame.L$2;
                                    queueName = (String) frame.L$0;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        step = 7;
                                        break runLoop;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break handleError;
                                    }
                                // Resumed after the reload; step 8 writes the new list into the
                                // holder restored from slot 9.
                                case 10:
                                    startTime = frame.J$0;
                                    refreshRef = (ObjectRef) frame.L$9;
                                    mutationsRef = (ObjectRef) frame.L$6;
                                    seenIds = (Set) frame.L$5;
                                    executor = (DefaultMutationEngineExecutor) frame.L$4;
                                    queue = (DefaultMutationEngineQueue) frame.L$2;
                                    queueName = (String) frame.L$0;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        step = 8;
                                        break runLoop;
                                    } catch (Exception ex) {
                                        error = ex;
                                        break handleError;
                                    }
                                default:
                                    throw CoroutineUtils.newIllegalStateException();
                            }
                            // Reached only by the plain breaks out of cases 3 to 6 on a
                            // MutationException.
                            step = 4;
                            break runLoop;
                        }
                        try {
                            // The first query result becomes the working list, and step 0 picks
                            // from it.
                            newRef.element = result;
                            step = 0;
                        } catch (Exception ex) {
                            error = ex;
                            break handleError;
                        }
                    }
                    try {
                        // step: 0 pick the next mutation, 1 execute it, 2 store its response,
                        // 3 mark it completed, 4 retryable failure, 5 hard failure,
                        // 6 pause, 7 reload the queue, 8 store the reloaded list
                        processing: while (true) {
                            switch (step) {
                                case 0:
                                    // An empty list ends the run with success; a non-empty one is
                                    // first checked against the stop flag and the time budget
                                    // before a mutation is picked.
                                    if (!((Collection) mutationsRef.element).isEmpty()) {
                                        // When stopped, the queue is queried once more, and a
                                        // direct result exits to checkRemaining with that list;
                                        // every frame slot except the queue name is cleared
                                        // because resumption at label 2 needs nothing else.
                                        if (isStopped()) {
                                            List states = Arrays.asList(new MutationState[]{MutationState.PENDING, MutationState.SOFT_FAILURE});
                                            frame.L$0 = queueName;
                                            frame.L$1 = null;
                                            frame.L$2 = null;
                                            frame.L$3 = null;
                                            frame.L$4 = null;
                                            frame.L$5 = null;
                                            frame.L$6 = null;
                                            frame.L$7 = null;
                                            frame.L$8 = null;
                                            frame.L$9 = null;
                                            frame.J$0 = startTime;
                                            frame.label = 2;
                                            result = queue.queryByStates(states, frame);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break processing;
                                        }
                                        // 600000 ms is ten minutes from the start of the run. For
                                        // example, with a start at 1,000,000 ms, a check at
                                        // 1,600,001 ms gives 600,001 > 600,000 and ends the run
                                        // with RetryResult.
                                        if (SystemClock.elapsedRealtime() - startTime > 600000L) {
                                            Strings2.logConcat("Worker timeout for queue: ", queueName, "MutationEngineWorker");
                                            return new RetryResult(0);
                                        }
                                        // Scans the list in order for the first item whose key has
                                        // not yet been picked in this run.
                                        Iterator iterator = ((Iterable) mutationsRef.element).iterator();
                                        Object candidate;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                        } while (seenIds.contains(((ArchiveItem) candidate).key));
                                        mutation = (ArchiveItem) candidate;
                                        // Every listed item was already tried in this run, for
                                        // example one that went to SOFT_FAILURE and came back in
                                        // the reload, so the run asks for a retry rather than
                                        // looping over it again.
                                        if (mutation == null) {
                                            ((List) mutationsRef.element).size();
                                            return new RetryResult(0);
                                        }
                                        String mutationId = mutation.key;
                                        // The key is recorded before any update, so a mutation
                                        // that fails at any stage is still skipped for the rest of
                                        // the run.
                                        seenIds.add(mutationId);
                                        ((List) mutationsRef.element).size();
                                        try {
                                            try {
                                                if (false) {
                                                    throw (MutationException) null;
                                                }
                                                MutationState newState = MutationState.PROCESSING;
                                                frame.L$0 = queueName;
                                                WorkerContinuation.saveLocals(frame, queue, executor, seenIds);
                                                frame.L$6 = mutationsRef;
                                                frame.L$7 = mutation;
                                                frame.L$8 = mutation;
                                                frame.L$9 = null;
                                                frame.J$0 = startTime;
                                                frame.label = 3;
                                                // Marks the item PROCESSING; the item this call
                                                // returns, not the listed copy, is what step 1
                                                // executes.
                                                result = queue.updateState(newState, mutationId, null, frame);
                                            } catch (MutationException ex) {
                                                retryable = ex;
                                                current = mutation;
                                                // Breaking the switch goes straight to the
                                                // soft-failure handling below, with current set to
                                                // the picked mutation.
                                                break;
                                            }
                                        } catch (Exception ex) {
                                            failure = ex;
                                            step = 5;
                                            // Any other exception goes to step 5, which marks the
                                            // mutation FAILED.
                                            continue;
                                        }
                                        // A direct result continues at step 1; a suspension
                                        // returns through the suspend block and resumes at label
                                        // 3.
                                        if (result != suspended) {
                                            current = mutation;
                                            step = 1;
                                            continue;
                                        }
                                        break suspend;
                                    }
                                    return new SuccessResult6();
                                case 1:
                                    {
                                        ArchiveItem updated;
                                        try {
                                            try {
                                                if (false) {
                                                    throw (MutationException) null;
                                                }
                                                // The item returned by the PROCESSING update, either
                                                // directly from step 0 or from frame.result on
                                                // resumption at label 3.
                                                updated = (ArchiveItem) result;
                                            } catch (MutationException ex) {
                                                retryable = ex;
                                                step = 4;
                                                continue;
                                            }
                                            try {
                                                frame.L$0 = queueName;
                                                WorkerContinuation.saveLocals(frame, queue, executor, seenIds);
                                                frame.L$6 = mutationsRef;
                                                frame.L$7 = mutation;
                                                frame.L$8 = updated;
                                                frame.J$0 = startTime;
                                                frame.label = 4;
                                                // Whatever the executor returns is the item whose
                                                // response step 2 stores.
                                                result = executor.execute(updated, frame);
                                            } catch (MutationException ex) {
                                                retryable = ex;
                                                current = updated;
                                                // As in step 0, a MutationException leaves the
                                                // switch for the soft-failure handling, now with the
                                                // item returned by the PROCESSING update as current.
                                                break;
                                            }
                                        } catch (Exception ex) {
                                            failure = ex;
                                            step = 5;
                                            continue;
                                        }
                                        if (result != suspended) {
                                            current = updated;
                                            step = 2;
                                            continue;
                                        }
                                        break suspend;
                                    }
                                case 2:
                                    {
                                        ArchiveItem updated;
                                        Object saved;
                                        try {
                                            try {
                                                if (false) {
                                                    throw (MutationException) null;
                                                }
                                                updated = (ArchiveItem) result;
                                            } catch (MutationException ex) {
                                                retryable = ex;
                                                step = 4;
                                                continue;
                                            }
                                            try {
                                                if (false) {
                                                    throw (MutationException) null;
                                                }
                                                // The response is written with a null state
                                                // argument; the value this call returns is not used,
                                                // and step 3 works from updated.
                                                String response = updated.response;
                                                String mutationId = updated.key;
                                                frame.L$0 = queueName;
                                                WorkerContinuation.saveLocals(frame, queue, executor, seenIds);
                                                frame.L$6 = mutationsRef;
                                                frame.L$7 = mutation;
                                                frame.L$8 = updated;
                                                frame.J$0 = startTime;
                                                frame.label = 5;
                                                saved = queue.updateState(null, mutationId, response, frame);
                                            } catch (MutationException ex) {
                                                retryable = ex;
                                                current = updated;
                                                break;
                                            }
                                        } catch (Exception ex) {
                                            failure = ex;
                                            step = 5;
                                            continue;
                                        }
                                        if (saved != suspended) {
                                            current = updated;
                                            step = 3;
                                            continue;
                                        }
                                        break suspend;
                                    }
                                case 3:
                                    try {
                                        try {
                                            if (false) {
                                                throw (MutationException) null;
                                            }
                                            // current is the item carried from the previous step,
                                            // either directly or restored from slot 8 on
                                            // resumption at label 6.
                                            String mutationId = current.key;
                                            MutationState newState = MutationState.COMPLETED;
                                            frame.L$0 = queueName;
                                            WorkerContinuation.saveLocals(frame, queue, executor, seenIds);
                                            frame.L$6 = mutationsRef;
                                            frame.L$7 = mutation;
                                            frame.L$8 = current;
                                            frame.J$0 = startTime;
                                            frame.label = 6;
                                            // Whether the COMPLETED update returns directly or
                                            // resumes at label 6, the loop goes on with the pause.
                                            if (queue.updateState(newState, mutationId, null, frame) == suspended) {
                                                return suspended;
                                            }
                                            step = 6;
                                            continue;
                                        } catch (MutationException ex) {
                                            retryable = ex;
                                            step = 4;
                                            continue;
                                        }
                                    } catch (Exception ex) {
                                        failure = ex;
                                        step = 5;
                                        continue;
                                    }
                                // Step 4 only exits the switch, which lands on the soft-failure
                                // handling right after it.
                                case 4:
                                    break;
                                case 5:
                                    {
                                        // Uses the mutation picked at step 0, so the FAILED update
                                        // targets it even when the failure came from a later
                                        // stage.
                                        String mutationId = mutation.key;
                                        Logger4.error("MutationEngineWorker", Strings2.concatStrings("\u274c Mutation failed: ", mutationId), failure);
                                        // FAILED is not among the states queried here, so a
                                        // hard-failed mutation is never picked again by this
                                        // worker.
                                        MutationState newState = MutationState.FAILED;
                                        frame.L$0 = queueName;
                                        WorkerContinuation.saveLocals(frame, queue, executor, seenIds);
                                        frame.L$6 = mutationsRef;
                                        frame.L$7 = null;
                                        frame.L$8 = null;
                                        frame.L$9 = null;
                                        frame.J$0 = startTime;
                                        frame.label = 8;
                                        if (queue.updateState(newState, mutationId, null, frame) == suspended) {
                                            return suspended;
                                        }
                                        step = 6;
                                        continue;
                                    }
                                // Every mutation, whatever its outcome, is followed by a 500 ms
                                // pause before the list is reloaded.
                                case 6:
                                    frame.L$0 = queueName;
                                    WorkerContinuation.saveLocals(frame, queue, executor, seenIds);
                                    frame.L$6 = mutationsRef;
                                    frame.L$7 = null;
                                    frame.L$8 = null;
                                    frame.L$9 = null;
                                    frame.J$0 = startTime;
                                    frame.label = 9;
                                    if (DelayHelper.delay(frame, 500L) == suspended) {
                                        return suspended;
                                    }
                                    step = 7;
                                    continue;
                                case 7:
                                    {
                                        // The reload result goes into the same holder that
                                        // mutationsRef reads, so step 0 sees the fresh list;
                                        // keeping the holder in slot 9 lets the resumption at
                                        // label 10 find it.
                                        refreshRef = mutationsRef;
                                        List states = Arrays.asList(new MutationState[]{MutationState.PENDING, MutationState.SOFT_FAILURE});
                                        frame.L$0 = queueName;
                                        WorkerContinuation.saveLocals(frame, queue, executor, seenIds);
                                        frame.L$6 = mutationsRef;
                                        frame.L$7 = null;
                                        frame.L$8 = null;
                                        frame.L$9 = mutationsRef;
                                        frame.J$0 = startTime;
                                        frame.label = 10;
                                        result = queue.queryByStates(states, frame);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 8;
                                        continue;
                                    }
                                default:
                                    // Step 8 stores the reloaded list and returns to picking.
                                    refreshRef.element = result;
                                    step = 0;
                                    continue;
                            }
                            // Soft-failure handling, reached through step 4 and through the switch
                            // breaks taken on a MutationException.
                            Logger4.warn("MutationEngineWorker",
                                    Strings2.concatStrings("\u23f3 Mutation retryable, leaving pending: ", mutation.key), retryable);
                            // Writes back a copy of current in SOFT_FAILURE with attemptCount
                            // raised by one, so an item at attempt 2 is stored with 3; because
                            // SOFT_FAILURE is queried, a later run tries it again.
                            ArchiveItem retried = ArchiveItem.copyWith$default(current, MutationState.SOFT_FAILURE, null, current.attemptCount + 1, 891);
                            frame.L$0 = queueName;
                            WorkerContinuation.saveLocals(frame, queue, executor, seenIds);
                            frame.L$6 = mutationsRef;
                            frame.L$7 = null;
                            frame.L$8 = null;
                            frame.L$9 = null;
                            frame.J$0 = startTime;
                            frame.label = 7;
                            // Whether this update returns directly or resumes at label 7, the loop
                            // moves on to the pause.
                            if (queue.update(retried, frame) == suspended) {
                                return suspended;
                            }
                            step = 6;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break handleError;
                    }
                }
                try {
                    // The list from the query made after a stop, reached either directly or
                    // through label 2.
                    List remaining = (List) result;
                    // The user session is looked up only to choose between a retry request and
                    // success below.
                    String userId = getInputData().getString("user_id");
                    FbUserSession session;
                    if (userId != null) {
                        session = (FbUserSession) MessagingUtils2.getCachedService().getUserSession(userId);
                    } else {
                        session = null;
                    }
                    // A retry is requested only when items remain, a non-anonymous session exists
                    // for user_id and the config flag is on; for example, three remaining items
                    // with no user_id still end in success.
                    if (!remaining.isEmpty() && session != null && !session.equals(EventLogger3.ANONYMOUS_SESSION)
                            && CoroutineUtils.isConfigEnabled(ServiceLocator7.resolve(mobileConfig), 72344124191160852L)) {
                        remaining.size();
                        return new RetryResult(0);
                    }
                    return new SuccessResult6();
                } catch (Exception ex) {
                    error = ex;
                    break handleError;
                }
            }
            try {
                // Reached only after a call returned COROUTINE_SUSPENDED; passing it up lets the
                // coroutine runtime resume doWork later through the saved frame.
                return suspended;
            } catch (Exception ex) {
                error = ex;
            }
        }
        // Every error that reaches handleError, including an unknown queue name, is logged with
        // the queue name and answered with a retry request.
        Logger4.error("MutationEngineWorker", Strings2.concatStrings("Worker execution failed for queue: ", queueName), error);
        return new RetryResult(0);
    }
}
