/*
 * Runs stored mutations through DefaultMutationEngineExecutor, records each stage in
 * DefaultMutationEngineQueue, and reports progress to a MutationListener resolved from
 * listenerProvider. launchItem starts ExecuteItemBlock in the scheduler's coroutine scope.
 * executeMutation marks an item PROCESSING, executes it and stores it COMPLETED, and sends any
 * exception to handleFailure. handleFailure stores SOFT_FAILURE and launches a RescheduleBlock for
 * a MutationException, stores FAILED for anything else, and reports whether a retry was scheduled.
 * A failure that is not rescheduled ends in onPermanentFailure.
 */
package com.facebook.messaging.muteng.scheduler;

import app.messaging.ArchiveItem;
import app.messaging.CollectionFactory;
import app.messaging.ConcurrencyLimiter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ExecuteItemBlock;
import app.messaging.Logger4;
import app.messaging.MutationEngineContinuation;
import app.messaging.MutationException;
import app.messaging.MutationListener;
import app.messaging.MutationScheduler;
import app.messaging.MutationState;
import app.messaging.OperationScheduler;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ProviderFactory2;
import app.messaging.ReleasableProvider;
import app.messaging.RescheduleBlock;
import app.messaging.ResultUnwrapper2;
import app.messaging.SchedulerConstants;
import app.messaging.ServiceLocator7;
import app.messaging.StringUtils2;

import com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;

import java.util.Arrays;

import kotlin.Unit;

public final class DefaultMutationEngineScheduler implements MutationScheduler {
    public final ReleasableProvider semaphore;
    public final DefaultMutationEngineExecutor executor;
    public final DefaultMutationEngineQueue queue;
    public final CoroutineScope scope;
    public final ServiceLocator7 listenerProvider = ProviderFactory2.create(131194);

    public DefaultMutationEngineScheduler(DefaultMutationEngineExecutor executor, DefaultMutationEngineQueue queue, CoroutineScope scope, int concurrency) {
        this.queue = queue;
        this.executor = executor;
        this.scope = scope;
        int defaultConcurrency = SchedulerConstants.VALUE;
        // The limiter is built from the caller's concurrency argument, not from
        // SchedulerConstants.VALUE.
        this.semaphore = new ConcurrencyLimiter(concurrency);
    }

    /**
     * Marks a failed mutation as soft-failed (and reschedules it) or as failed.
     * Resumes with true when the mutation was rescheduled.
     */
    public static final Object handleFailure(ArchiveItem item, DefaultMutationEngineScheduler scheduler, Exception exception, Continuation continuation) {
        MutationEngineContinuation cont;
        int label;
        if (continuation instanceof MutationEngineContinuation && (cont = (MutationEngineContinuation) continuation).kind == 3 && ((label = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new MutationEngineContinuation(scheduler, continuation, 3);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            // Step 1 resumes after a suspended SOFT_FAILURE store. An IllegalArgumentException
            // from that store resolves to false, so the item is not rescheduled.
            if (state == 1) {
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (IllegalArgumentException e) {
                    return CollectionFactory.falseValue();
                }
            } else {
                if (state != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                // Step 2 resumes after the FAILED store, which always yields false because a
                // failed item is never rescheduled.
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                    return CollectionFactory.falseValue();
                } catch (IllegalArgumentException e) {
                    return CollectionFactory.falseValue();
                }
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            try {
                // Only MutationException counts as retryable; every other exception type leads to
                // FAILED.
                if (exception instanceof MutationException) {
                    DefaultMutationEngineQueue queue = scheduler.queue;
                    String key = item.key;
                    MutationState softFailure = MutationState.SOFT_FAILURE;
                    cont.L$0 = item;
                    cont.L$1 = null;
                    cont.label = 1;
                    result = queue.updateItemState(softFailure, key, null, cont);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    DefaultMutationEngineQueue queue = scheduler.queue;
                    String key = item.key;
                    MutationState failed = MutationState.FAILED;
                    cont.L$0 = item;
                    cont.L$1 = null;
                    cont.label = 2;
                    if (queue.updateItemState(failed, key, null, cont) == suspended) {
                        return suspended;
                    }
                    return CollectionFactory.falseValue();
                }
            } catch (IllegalArgumentException e) {
                return CollectionFactory.falseValue();
            }
        }
        // Reached at step 1, either directly or on resumption, with result holding the item
        // returned by updateItemState. The reschedule is launched in the scheduler scope without
        // waiting for it, so true only means a retry was started.
        try {
            CoroutineScope coroutineScope = scheduler.scope;
            Preconditions2.ensureType(result, 1);
            OperationScheduler.launch(new RescheduleBlock(result, scheduler, null, 0), coroutineScope);
            return true;
        } catch (IllegalArgumentException e) {
            return CollectionFactory.falseValue();
        }
    }

    /**
     * Runs one mutation: marks it processing, executes it, stores the completed item
     * and notifies the listener; failures go through {@link #handleFailure}.
     */
    public static final Object executeMutation(ArchiveItem item, DefaultMutationEngineScheduler scheduler, Continuation continuation) {
        // Steps: 0 starts, 1 after the PROCESSING store, 2 after execution, 3 after the COMPLETED
        // store, 4 after handleFailure. The step captured at entry lets a resumed call skip stages
        // that already ran.
        MutationEngineContinuation cont;
        int resumeLabel;
        if (continuation instanceof MutationEngineContinuation && (cont = (MutationEngineContinuation) continuation).kind == 2 && ((resumeLabel = cont.label) & Integer.MIN_VALUE) != 0) {
            cont.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            cont = new MutationEngineContinuation(scheduler, continuation, 2);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        Throwable failure;
        // Step 4 resumes after handleFailure; item and failure are restored so the final check can
        // report a permanent failure.
        if (label == 4) {
            failure = (Throwable) cont.L$1;
            item = (ArchiveItem) cont.L$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            Exception error;
            execution: {
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    Provider4 listeners = scheduler.listenerProvider.provider;
                    ((MutationListener) listeners.get()).onScheduled(item);
                    try {
                        ((MutationListener) listeners.get()).onExecutionStarted(item);
                        MutationState[] activeStates = new MutationState[3];
                        activeStates[0] = MutationState.PENDING;
                        MutationState processing = activeStates[1] = MutationState.PROCESSING;
                        activeStates[2] = MutationState.SOFT_FAILURE;
                        // Items already outside the active states, such as COMPLETED or FAILED,
                        // return without executing, storing or sending finish notifications.
                        if (!Arrays.asList(activeStates).contains(item.state)) {
                            Preconditions2.ensure(item);
                            return Unit.INSTANCE;
                        }
                        DefaultMutationEngineQueue queue = scheduler.queue;
                        String key = item.key;
                        cont.L$0 = item;
                        cont.label = 1;
                        // The stored PROCESSING copy comes back as result and is what the executor
                        // receives.
                        result = queue.updateItemState(processing, key, null, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break execution;
                    }
                } else if (label == 1 || label == 2 || label == 3) {
                    // Resumptions at steps 1 to 3 restore the item; a failure delivered with the
                    // result goes down the failure path.
                    item = (ArchiveItem) cont.L$0;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break execution;
                    }
                } else {
                    throw CoroutineUtils.unexpectedState();
                }
                try {
                    // On a fresh call the captured step is 0, so every stage runs. A resumption at
                    // step 2 skips execution and uses result as the executed item.
                    if (label <= 1) {
                        ArchiveItem processingItem = (ArchiveItem) result;
                        DefaultMutationEngineExecutor mutationExecutor = scheduler.executor;
                        cont.L$0 = item;
                        cont.L$1 = null;
                        cont.label = 2;
                        result = mutationExecutor.execute(processingItem, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    if (label <= 2) {
                        // The COMPLETED store uses the executed item's key and label, so a label
                        // set by the executor is persisted.
                        ArchiveItem executed = (ArchiveItem) result;
                        Preconditions2.ensure(item);
                        DefaultMutationEngineQueue queue = scheduler.queue;
                        String key = executed.key;
                        String executedLabel = executed.label;
                        MutationState completed = MutationState.COMPLETED;
                        cont.L$0 = item;
                        cont.L$1 = null;
                        cont.label = 3;
                        if (queue.updateItemState(completed, key, executedLabel, cont) == suspended) {
                            return suspended;
                        }
                    }
                    // Listeners hear of success only after COMPLETED is stored.
                    Provider4 listeners = scheduler.listenerProvider.provider;
                    ((MutationListener) listeners.get()).onExecutionFinished(item, null);
                    ((MutationListener) listeners.get()).onSuccess(item);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Failure path: the listener gets the error with onExecutionFinished, the error is
            // logged, and handleFailure decides on a retry.
            failure = error;
            ((MutationListener) ServiceLocator7.resolve(scheduler.listenerProvider)).onExecutionFinished(item, failure);
            Logger4.error("DefaultMutationEngineScheduler", "Error executing mutation", failure);
            cont.L$0 = item;
            cont.L$1 = failure;
            cont.label = 4;
            result = handleFailure(item, scheduler, error, cont);
            if (result == suspended) {
                return suspended;
            }
        }
        // Not rescheduled: the failure is final
        if (!CollectionFactory.booleanValue(result)) {
            ((MutationListener) ServiceLocator7.resolve(scheduler.listenerProvider)).onPermanentFailure(item, failure);
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts execution in the scheduler scope and returns without waiting. Only exceptions thrown
     * while launching are caught and logged, tagged with source; failures inside the launched work
     * are not seen here.
     */
    public final void launchItem(ArchiveItem item, String source) {
        Preconditions2.ensure(item);
        try {
            CoroutineScope coroutineScope = this.scope;
            OperationScheduler.launch(new ExecuteItemBlock(item, this, null, 0), coroutineScope);
        } catch (Exception e) {
            Logger4.error("DefaultMutationEngineScheduler", StringUtils2.concat("Error executing mutation from ", source), e);
        }
    }
}
