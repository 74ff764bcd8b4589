/*
 * Schedules background work for each mutation queue type for a user session. launchScheduling
 * starts a coroutine in the lazily built scope on the default dispatcher. scheduleQueues walks
 * MutationType.values() in order and decides for each type whether its queue needs work; if it
 * does, it enqueues unique work that runs MutationEngineWorker with the queue name and user id.
 * hasPendingWork answers that question for the first type by reading the queue for PENDING or
 * SOFT_FAILURE mutations. Both suspendable methods keep their progress in a continuation frame, so
 * a call that suspends is later resumed by re-entering the same method with that frame.
 */
package com.facebook.messaging.muteng.background;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.messaging.ComponentCreator;
import app.messaging.HasPendingWorkContinuation;
import app.messaging.SchedulingCoroutine;
import app.messaging.Preconditions2;
import kotlin.Result;
import app.messaging.ResultUnwrapper2;
import app.messaging.LazyMode;
import app.messaging.Strings2;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.AppContextProvider;
import app.messaging.Logger4;
import app.messaging.CoroutineUtils;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ArchiveEligibility;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.MobileConfigProvider;
import app.messaging.BinaryPayload;
import app.messaging.WorkDataBuilder;
import app.messaging.WorkConstraints;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.messaging.WorkRequestBuilder;
import app.messaging.ConstraintsBuilder;
import app.messaging.WorkManagerProvider;
import app.messaging.MutationType;
import app.messaging.MutationQueueFactory;
import app.messaging.MutationState;
import app.messaging.ScheduleQueuesContinuation;
import app.messaging.MutationWorkRequestBuilder;
import app.messaging.MutationWorkRequest;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Scheduler entry point for quicksnap background mutation work.
 */
public final class QuicksnapBackgroundExecutor {
    /**
     * Its provider is read and cast to ArchiveEligibility at the point of use, to decide whether
     * the first queue type can skip the pending-work read.
     */
    public final ServiceLocator7 sessionStateProvider =
        ProviderFactory2.create(163890);
    /**
     * Supplies the MutationQueueFactory that hasPendingWork uses to build the queue for a type.
     */
    public final ServiceLocator7 queueFactoryProvider = ProviderFactory2.create(163950);
    /**
     * Built through LazyFactory2 and read as the CoroutineScope in which launchScheduling starts
     * its coroutine.
     */
    public final LazyValue4 scope =
        LazyFactory2.lazy(new ComponentCreator(58));

    /**
     * Launches a SchedulingCoroutine built from the session and this executor, on the default
     * dispatcher within the lazy scope. Nothing is awaited here, and a null session fails the
     * precondition check before any launch.
     */
    @NeverInline
    public final void launchScheduling(FbUserSession session) {
        Preconditions2.checkParameterNotNull(session, 0);
        CoroutineScope scope = (CoroutineScope)this.scope.getValue();
        SchedulingCoroutine block = new SchedulingCoroutine(session, this, null, 2);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher2.launch(LazyMode.FLAG_DEFAULT, dispatcher, block, scope);
    }

    /**
     * Returns Unit once every type has been handled, or COROUTINE_SUSPENDED when the pending-work
     * read suspends. A failure on one type is logged and the loop moves on to the next type, so
     * one bad queue does not stop the others. A CancellationException instead ends the loop and is
     * rethrown at the end.
     */
    public final Object scheduleQueues(FbUserSession session, Continuation continuation) {
        FbUserSession currentSession = session;
        ScheduleQueuesContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        resolveFrame: {
            if (continuation instanceof ScheduleQueuesContinuation) {
                frame = (ScheduleQueuesContinuation) continuation;
                int label = frame.label;
                // A set high bit marks a frame being resumed, and clearing it restores the plain
                // label. A frame without the bit is replaced by a fresh one that wraps the caller.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new ScheduleQueuesContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        CancellationException cancellation;
        cancelled: {
            int count;
            int index;
            int savedState;
            MutationType type = null;
            MutationType[] types;
            Context context;
            Exception failure = null;
            // 0: check next queue, 1: schedule checked queue, 2: log failure
            int step;
            // Label 1 means the suspended pending-work read has resumed. The locals saved before
            // the call are restored, and the delivered result feeds step 1. Any other non-zero
            // label is an invalid state.
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalState();
                }
                count = frame.I$2;
                index = frame.I$1;
                savedState = frame.I$0;
                type = (MutationType) frame.L$4;
                types = (MutationType[]) frame.L$2;
                context = (Context) frame.L$1;
                currentSession = (FbUserSession) frame.L$0;
                try {
                    try {
                        // Rethrows a failure delivered by the resumed call. A cancellation aborts
                        // the whole run, and any other exception is logged for this type through
                        // step 2.
                        ResultUnwrapper2.unwrap(result);
                        step = 1;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    }
                } catch (Exception e) {
                    failure = e;
                    step = 2;
                }
            } else {
                // A fresh start that carries a failed result rethrows it before any work is done.
                if (result instanceof Result.Failure) {
                    ResultUnwrapper2.unwrap(result);
                }
                // Uses the cached application context when present, and otherwise fetches it.
                context = AppContextProvider.cachedContext;
                if (context == null) {
                    context = AppContextProvider.get();
                }
                types = MutationType.values();
                count = types.length;
                index = 0;
                savedState = 0;
                step = 0;
            }
            loop: while (true) {
                handled: {
                    switch (step) {
                        case 0:
                            if (index < count) {
                                type = types[index];
                                try {
                                    try {
                                        // Every local is saved and the label set to 1 before the
                                        // call that may suspend, so a resumed call picks up at
                                        // step 1 for this same index.
                                        frame.L$0 = currentSession;
                                        frame.L$1 = context;
                                        frame.L$2 = types;
                                        frame.L$3 = null;
                                        frame.L$4 = type;
                                        frame.I$0 = savedState;
                                        frame.I$1 = index;
                                        frame.I$2 = count;
                                        frame.I$3 = 0;
                                        frame.label = 1;
                                        // Only the first queue type is checked for pending work.
                                        int ordinal = type.ordinal();
                                        if (ordinal != 0) {
                                            // Ordinals 1 and 2 are always scheduled. Any higher
                                            // ordinal throws, which is caught below and logged, so
                                            // such a constant is never scheduled.
                                            if (ordinal != 1 && ordinal != 2) {
                                                throw CoroutineUtils.noWhenBranchMatched();
                                            }
                                            result = true;
                                        } else if (!((ArchiveEligibility) sessionStateProvider.provider.get()).isEligible(currentSession)) {
                                            result = hasPendingWork(this, type, frame);
                                        } else {
                                            result = true;
                                        }
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 1;
                                        continue;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break loop;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    // The unlabeled break leaves only the switch, so control
                                    // reaches the log call below and then the next index.
                                    break;
                                }
                            }
                            // Reached when the index passes the last type.
                            return Unit.INSTANCE;
                        case 1:
                            try {
                                try {
                                    // A false result skips scheduling, as happens for a first-type
                                    // queue with nothing PENDING or SOFT_FAILURE.
                                    if ((Boolean) result) {
                                        WorkManagerProvider workManager = WorkManagerProvider.getInstance(context);
                                        String queueName = type.name();
                                        // For a type named QUICKSNAP the unique work name is
                                        // mutation_engine_QUICKSNAP, so each type maps to its own
                                        // name at enqueueUniqueWork.
                                        String workName = Strings2.concat("mutation_engine_", queueName);
                                        ConstraintsBuilder constraintsBuilder = new ConstraintsBuilder();
                                        // The same FLAG_ALTERNATE value is passed both as the
                                        // required network type and as the policy argument of
                                        // enqueueUniqueWork.
                                        Integer policy = LazyMode.FLAG_ALTERNATE;
                                        constraintsBuilder.setRequiredNetworkType(policy);
                                        WorkConstraints constraints = constraintsBuilder.build();
                                        WorkDataBuilder dataBuilder = new WorkDataBuilder();
                                        Map values = dataBuilder.values;
                                        // The worker receives the queue name and the session's
                                        // user id as input. The session must be an
                                        // FbUserSessionImpl for the cast on the next line.
                                        values.put("queue_name", queueName);
                                        values.put("user_id", ((FbUserSessionImpl) currentSession).userId);
                                        BinaryPayload inputData = dataBuilder.build();
                                        WorkRequestBuilder requestBuilder = new MutationWorkRequestBuilder(MutationEngineWorker.class, 0);
                                        requestBuilder.setConstraints(constraints);
                                        requestBuilder.setInputData(inputData);
                                        sessionStateProvider.provider.get();
                                        Preconditions2.checkParameterNotNull(currentSession, 0);
                                        // When this mobile config boolean is on, the request is
                                        // also marked expedited and given a 30-second backoff,
                                        // both using FLAG_DEFAULT.
                                        if (((MobileConfigUnsafeContext) MobileConfigProvider.get()).getBoolean(72344124191226389L)) {
                                            Integer defaultPolicy = LazyMode.FLAG_DEFAULT;
                                            requestBuilder.setExpedited(defaultPolicy);
                                            requestBuilder.setBackoffCriteria(defaultPolicy, TimeUnit.SECONDS, 30L);
                                        }
                                        workManager.enqueueUniqueWork((MutationWorkRequest) requestBuilder.build(), policy, workName);
                                    }
                                    break handled;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break loop;
                                }
                            } catch (Exception e) {
                                failure = e;
                                // Step 2 lands on the default branch, which only exits the switch,
                                // so the failure is logged.
                                step = 2;
                                continue;
                            }
                        default:
                            break;
                    }
                    // Logs the failure with the type name; the index advance that follows moves on
                    // to the next type.
                    Logger4.error("QuicksnapBackgroundExecutor", Strings2.concat("Failed to schedule queue: ", type.name()), failure);
                }
                index++;
                step = 0;
            }
        }
        // Only a cancellation reaches this line, and rethrowing it leaves the remaining types
        // unscheduled.
        throw cancellation;
    }

    /**
     * Returns true when the queue for the type holds any PENDING or SOFT_FAILURE mutation, false
     * when it holds none, and COROUTINE_SUSPENDED if the read suspends. Cancellation is rethrown.
     * Any other exception while building the queue, reading it or checking the result is logged.
     */
    public static final Object hasPendingWork(QuicksnapBackgroundExecutor executor, MutationType type, Continuation continuation) {
        int ownFrame;
        // Only a HasPendingWorkContinuation with typeTag 0 is considered for reuse; a frame with
        // any other tag is replaced by a fresh one.
        if (continuation instanceof HasPendingWorkContinuation) {
            int typeTag = ((HasPendingWorkContinuation) continuation).typeTag;
            ownFrame = 1;
            if (typeTag != 0) {
                ownFrame = 0;
            }
        } else {
            ownFrame = 0;
        }
        HasPendingWorkContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        resolveFrame: {
            if (ownFrame != 0) {
                frame = (HasPendingWorkContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new HasPendingWorkContinuation(executor, continuation, 0);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Starts as true, so every logged failure path returns true.
        boolean hasWork = true;
        done: {
            Exception failure;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    // On resuming after the suspended read, the type is restored from the frame,
                    // and a delivered failure is rethrown or logged.
                    type = (MutationType) frame.savedType;
                    try {
                        ResultUnwrapper2.unwrap(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    if (result instanceof Result.Failure) {
                        ResultUnwrapper2.unwrap(result);
                    }
                    try {
                        DefaultMutationEngineQueue queue = ((MutationQueueFactory) executor.queueFactoryProvider.provider.get()).create(type);
                        List states = Arrays.asList(new MutationState[]{MutationState.PENDING, MutationState.SOFT_FAILURE});
                        // Saving the type and setting label 1 before the read lets a resumed call
                        // log the right type name.
                        frame.savedType = type;
                        frame.label = 1;
                        result = queue.getMutationsByStates(states, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    // A result holding two SOFT_FAILURE rows, for example, gives true, and an
                    // empty list gives false.
                    hasWork = !((Collection) result).isEmpty();
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // On failure the queue is treated as having pending work.
            Logger4.error("QuicksnapBackgroundExecutor", Strings2.concat("Failed to read pending work for queue: ", type.name()),
                    failure);
        }
        return hasWork;
    }
}
