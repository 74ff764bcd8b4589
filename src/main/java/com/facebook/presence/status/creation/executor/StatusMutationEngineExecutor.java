/*
 * Runs a status mutation through the shared mutation-engine pipeline and records how each attempt
 * ends in a performance marker. getSteps supplies four step executors from the providers captured
 * in the constructor, and execute passes the archived item to
 * DefaultMutationEngineExecutor.executeSteps as a resumable coroutine. When the steps finish or
 * throw, execute looks up a marker id for the item's key in the performance logger's
 * pendingRetries map and ends it, annotates it or only marks a point on it. The item's
 * attemptCount decides the case: the marker is removed from the map only on success or from the
 * third attempt on.
 */
package com.facebook.presence.status.creation.executor;

import app.messaging.ArchiveItem;
import app.messaging.ChangeSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.JobUtils;
import app.messaging.LazyFactory2;
import app.messaging.LazyValue4;
import app.messaging.MutationException;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.StatusPerformanceLogger;
import app.messaging.StatusSerializer;
import app.messaging.StatusTaskFactory;
import app.messaging.StringTable12;
import app.messaging.StringTable8;
import app.messaging.SuspendResumeContinuation2;
import app.messaging.UploadCallback;

import com.facebook.messaging.muteng.common.MutationEngineSerializer;
import com.facebook.messaging.muteng.executor.DefaultMutationEngineExecutor;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class StatusMutationEngineExecutor extends DefaultMutationEngineExecutor {
    /**
     * Providers for the four pipeline steps; they are resolved to ChangeSource instances only
     * inside getSteps, and again on each call.
     */
    public final ServiceLocator7 stepExecutorOne;
    public final ServiceLocator7 stepExecutorTwo;
    public final ServiceLocator7 stepExecutorThree;
    public final ServiceLocator7 stepExecutorFour;
    /**
     * Resolved again in every outcome branch of execute to reach the StatusPerformanceLogger whose
     * pendingRetries map holds the marker ids.
     */
    public final ServiceLocator7 performanceLogger;
    /**
     * Created once in the constructor from a StatusTaskFactory bound to this executor; getLogger
     * casts its value to UploadCallback, so that value must be of that type or the cast fails.
     */
    public final LazyValue4 lazyDelegate;

    @Override
    public MutationEngineSerializer getSerializer() {
        // A new StatusSerializer is built on every call; none is cached.
        return new StatusSerializer();
    }

    @Override
    public UploadCallback getLogger() {
        return (UploadCallback) this.lazyDelegate.getValue();
    }

    public StatusMutationEngineExecutor(DefaultMutationEngineQueue queue) {
        super(queue);
        this.stepExecutorOne = ServiceLocator8.get(163878);
        this.stepExecutorTwo = ServiceLocator8.get(163875);
        this.stepExecutorThree = ServiceLocator8.get(163876);
        this.stepExecutorFour = ServiceLocator8.get(163877);
        this.performanceLogger = ProviderFactory2.get(164146);
        this.lazyDelegate = LazyFactory2.create(new StatusTaskFactory(this, 22));
    }

    @Override
    public List<ChangeSource> getSteps() {
        // The list keeps the field order, one to four, and each call resolves the providers anew.
        return Arrays.asList(new ChangeSource[]{(ChangeSource) ServiceLocator7.get(this.stepExecutorOne), (ChangeSource) ServiceLocator7.get(this.stepExecutorTwo), (ChangeSource) ServiceLocator7.get(this.stepExecutorThree), (ChangeSource) ServiceLocator7.get(this.stepExecutorFour)});
    }

    @Override
    public Object execute(ArchiveItem archiveItem, Continuation continuation) throws MutationException {
        try {
            // Reuse the caller's continuation when resuming, otherwise start a new one
            SuspendResumeContinuation2 executeContinuation;
            int label;
            // The top bit of flags marks a resumption; subtracting Integer.MIN_VALUE clears it, so
            // flags of MIN_VALUE + 1 become 1 and the run resumes in state 1. A continuation whose
            // kind is not 9 is never reused here.
            if (continuation instanceof SuspendResumeContinuation2
                    && (executeContinuation = (SuspendResumeContinuation2) continuation).kind == 9
                    && ((label = executeContinuation.flags) & Integer.MIN_VALUE) != 0) {
                executeContinuation.flags = label - Integer.MIN_VALUE;
            } else {
                executeContinuation = new SuspendResumeContinuation2(this, continuation, 9);
            }
            Object result = executeContinuation.resumeValue;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = executeContinuation.flags;
            // State 0 is the first entry and state 1 the return after executeSteps suspended; any
            // other state is rejected.
            if (state == 0) {
                ResultUnwrapper2.unwrap(result);
            } else if (state == 1) {
                // On resumption the item saved before suspending is used instead of the parameter
                // value.
                archiveItem = (ArchiveItem) executeContinuation.savedState;
            } else {
                throw CoroutineUtils.unexpectedState();
            }
            try {
                if (state == 0) {
                    // The item and the next state are stored before executeSteps runs, so that a
                    // suspension resumes in state 1 with the item restored.
                    executeContinuation.savedState = archiveItem;
                    executeContinuation.flags = 1;
                    result = DefaultMutationEngineExecutor.executeSteps(archiveItem, this, executeContinuation);
                    // A suspended result is passed straight up; the marker work below runs only
                    // after the steps have finished.
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUnwrapper2.unwrap(result);
                }
                // On success the key's entry is removed from pendingRetries, so it cannot be ended
                // again; if one existed, the marker gets the attempt count and is ended with
                // action value 2, while the retry-limit failure path ends it with 3.
                StatusPerformanceLogger statusPerformanceLogger = (StatusPerformanceLogger) ServiceLocator7.get(this.performanceLogger);
                Preconditions2.checkNotNull(archiveItem);
                String requestId = archiveItem.key;
                int attempt = archiveItem.attemptCount;
                Number sequenceNumber = (Integer) statusPerformanceLogger.pendingRetries.remove(requestId);
                if (sequenceNumber != null) {
                    int marker = sequenceNumber.intValue();
                    StatusPerformanceLogger.getQuickPerformanceLogger(statusPerformanceLogger).markerAnnotate(971386079, marker, "retry_count", attempt);
                    StatusPerformanceLogger.getQuickPerformanceLogger(statusPerformanceLogger).markerEnd(971386079, marker, (short) 2);
                }
                return result;
            } catch (CancellationException e) {
                boolean active = JobUtils.isActive(executeContinuation.getContext());
                StatusPerformanceLogger statusPerformanceLogger = (StatusPerformanceLogger) ServiceLocator7.get(this.performanceLogger);
                // While the job is still active the cancellation is logged as a mutation failure;
                // only when the job is no longer active does the marker get an attempt_interrupted
                // point, and it is not ended here.
                if (active) {
                    statusPerformanceLogger.logMutationFailure(archiveItem, e);
                    throw e;
                }
                Preconditions2.checkNotNull(archiveItem);
                ConcurrentHashMap retries = statusPerformanceLogger.pendingRetries;
                Number sequenceNumber = CoroutineUtils.findRetryCount(archiveItem.key, retries);
                if (sequenceNumber == null) {
                    throw e;
                }
                int marker = sequenceNumber.intValue();
                QuickPerformanceLogger logger = StatusPerformanceLogger.getQuickPerformanceLogger(statusPerformanceLogger);
                logger.markerPoint(971386079, marker, "attempt_interrupted");
                throw e;
            } catch (Exception e) {
                StatusPerformanceLogger statusPerformanceLogger = (StatusPerformanceLogger) ServiceLocator7.get(this.performanceLogger);
                // Exceptions other than MutationException are logged as failures and rethrown
                // without touching the marker.
                if (!(e instanceof MutationException)) {
                    statusPerformanceLogger.logMutationFailure(archiveItem, e);
                    throw e;
                }
                // The marker is annotated with the wrapped cause, or with the exception itself
                // when it has no cause.
                Throwable cause = e.getCause();
                if (cause == null) {
                    cause = e;
                }
                Preconditions2.checkNotNull(archiveItem);
                int attempt = archiveItem.attemptCount;
                // At attemptCount 3 or more the marker is removed, annotated and ended with action
                // value 3; below that, for example at attemptCount 2, it only gets an error
                // annotation and a point, and is not ended.
                if (attempt >= 3) {
                    String requestId = archiveItem.key;
                    Number sequenceNumber = (Number) statusPerformanceLogger.pendingRetries.remove(requestId);
                    if (sequenceNumber != null) {
                        int marker = sequenceNumber.intValue();
                        StatusPerformanceLogger.annotateError(statusPerformanceLogger, cause, marker);
                        StatusPerformanceLogger.getQuickPerformanceLogger(statusPerformanceLogger).markerAnnotate(971386079, marker, StringTable8.get(201), true);
                        StatusPerformanceLogger.getQuickPerformanceLogger(statusPerformanceLogger).markerAnnotate(971386079, marker, "retry_count", attempt);
                        StatusPerformanceLogger.getQuickPerformanceLogger(statusPerformanceLogger).markerEnd(971386079, marker, (short) 3);
                    }
                    throw e;
                }
                ConcurrentHashMap retries = statusPerformanceLogger.pendingRetries;
                Number sequenceNumber = CoroutineUtils.findRetryCount(archiveItem.key, retries);
                if (sequenceNumber == null) {
                    throw e;
                }
                int marker = sequenceNumber.intValue();
                StatusPerformanceLogger.annotateError(statusPerformanceLogger, cause, marker);
                QuickPerformanceLogger logger = StatusPerformanceLogger.getQuickPerformanceLogger(statusPerformanceLogger);
                logger.markerPoint(971386079, marker, StringTable12.get(1631));
                throw e;
            }
        } catch (Throwable throwable) {
            // Every throwable from the branches above, checked or not, leaves through sneakyThrow
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
