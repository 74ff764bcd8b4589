/*
 * Runs the GraphQL mutation step of quicksnap creation as a resumable suspend state machine: it
 * dispatches a step action, asks the creation repository to create the quicksnap, and turns the
 * repository's result into either the step's return value or a thrown error. Success results are
 * annotated and unwrapped. Error results are sorted into transient or not; transient ones below
 * the attempt cap become RetryableStepException, and each other failure is recorded with the
 * annotation recorder and the metrics logger before being rethrown.
 */
package com.facebook.messaging.quicksnap.creation.mutation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AnnotationRecorder;
import app.messaging.ArchiveGridMapper;
import app.messaging.ArchiveGridMapperPlain;
import app.messaging.ArchiveItem;
import app.messaging.ChangeSource;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchingAction;
import app.messaging.EngineResult;
import app.messaging.ErrorResult3;
import app.messaging.MetricsLogger;
import app.messaging.Ordinals;
import app.messaging.Preconditions2;
import app.messaging.QueryErrorException;
import app.messaging.ResultUnwrapper2;
import app.messaging.RetryableStepException;
import app.messaging.ServiceLocator7;
import app.messaging.StepContext;
import app.messaging.StepContinuation;
import app.messaging.StringFormatter3;
import app.messaging.SuspendContinuation;
import app.messaging.SwitchingAction;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.repository.creation.MsgrQuicksnapCreationRepositoryImpl;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.iface.TigonErrorCode;

import java.util.concurrent.CancellationException;

public final class QuicksnapGraphQLMutationEngineStepExecutor implements ChangeSource {
    public EngineResult executorType;
    public ServiceLocator7 creationRepositoryProvider;
    public FbUserSession userSession;
    public ServiceLocator7 loggerProvider;
    public ServiceLocator7 metricsProvider;
    public ServiceLocator7 stepContextProvider;

    @Override
    public Object executeStep(ArchiveItem archiveItem, Object obj, SuspendContinuation continuation) {
        return executeMutation(archiveItem, (MsgrQuicksnapCreationInfo) obj, continuation);
    }

    @Override
    public EngineResult getResultType() {
        return this.executorType;
    }

    public Object executeMutation(ArchiveItem step, MsgrQuicksnapCreationInfo creationInfo, SuspendContinuation continuation) {
        try {
            StepContinuation stepContinuation;
            int label;
            // The caller's StepContinuation is reused only when it is tagged 24 and carries the
            // high resume bit; clearing that bit yields the saved label, e.g. 0x80000001 becomes
            // 1. Otherwise a new continuation wraps the caller's.
            if (continuation instanceof StepContinuation && (stepContinuation = (StepContinuation) continuation).$t == 24
                    && ((label = stepContinuation.label) & 0x80000000) != 0) {
                stepContinuation.label = label - Integer.MIN_VALUE;
            } else {
                stepContinuation = StepContinuation.create(this, continuation, 24);
            }
            Object result = stepContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = stepContinuation.label;
            Throwable error;
            // Label 0 is the first entry; label 1 means createQuicksnap suspended earlier and has
            // now resumed, so step and creationInfo come back from L$0 and L$1. Any other label is
            // an invalid state.
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    error = CoroutineUtils.newStateError();
                    throw error;
                }
                creationInfo = (MsgrQuicksnapCreationInfo) stepContinuation.L$1;
                step = (ArchiveItem) stepContinuation.L$0;
                // A failure delivered on resumption is thrown here before the result is used.
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                StepContext stepContext = (StepContext) ServiceLocator7.get(this.stepContextProvider);
                // The action is dispatched with the mutation id on first entry only, before the
                // repository call.
                stepContext.dispatch(DispatchingAction.create(stepContext, creationInfo.mutationId, 38));
                MsgrQuicksnapCreationRepositoryImpl repository = (MsgrQuicksnapCreationRepositoryImpl) ServiceLocator7.get(this.creationRepositoryProvider);
                // Saved before the call so the resumed run under label 1 can restore them.
                stepContinuation.L$0 = step;
                stepContinuation.L$1 = creationInfo;
                stepContinuation.label = 1;
                result = repository.createQuicksnap(creationInfo, stepContinuation);
                // When the repository suspends, the marker is passed up and this method is entered
                // again later with label 1 and the repository's result.
                if (result == suspended) {
                    return suspended;
                }
            }
            ArchiveGridMapper resource = (ArchiveGridMapper) result;
            // ArchiveGridMapperPlain is the success case: the attempt is annotated and its value
            // becomes the step result.
            if (resource instanceof ArchiveGridMapperPlain) {
                AnnotationRecorder recorder = (AnnotationRecorder) ServiceLocator7.get(this.loggerProvider);
                String creationId = creationInfo.creationId;
                int attempt = step.attemptCount;
                AnnotationRecorder.recorderFor(recorder, creationId).record(creationId, new SwitchingAction(recorder, attempt, 18), 553066561);
                return ((ArchiveGridMapperPlain) resource).value;
            }
            MetricsLogger metricsLogger;
            Integer failureType;
            // A result that is neither success nor ErrorResult3 is recorded as
            // UnexpectedResourceState with both flags false, logged with Ordinals.SECOND and
            // thrown.
            if (!(resource instanceof ErrorResult3)) {
                error = CollectionFactory.newIllegalStateException(StringFormatter3.concat("Failed to create quicksnap: ", resource));
                ((AnnotationRecorder) ServiceLocator7.get(this.loggerProvider)).recordFailure(creationInfo.creationId, "graphql", "UnexpectedResourceState", step.attemptCount, false, false);
                metricsLogger = (MetricsLogger) ServiceLocator7.get(this.metricsProvider);
                failureType = Ordinals.SECOND;
                metricsLogger.logFailure(failureType, "graphql", error);
                throw error;
            }
            error = ((ErrorResult3) resource).error;
            // Cancellation is rethrown at once, with no failure record or metrics.
            if (error instanceof CancellationException) {
                throw error;
            }
            boolean isTigonError = error instanceof QueryErrorException;
            boolean retriable;
            if (isTigonError) {
                TigonError tigonError = ((TigonErrorException) error).tigonError;
                int domainErrorCode = tigonError.domainErrorCode;
                // Transient means the Tigon category is TRANSIENT_ERROR or the domain code is 408,
                // 429 or 503; code 503 on attempt 2 is retried, while on attempt 4 it falls
                // through and is recorded as a retriable failure.
                if (tigonError.category == TigonErrorCode.TRANSIENT_ERROR || domainErrorCode == 408
                        || domainErrorCode == 429 || domainErrorCode == 503) {
                    retriable = true;
                    // Transient failures are retried while fewer than four attempts were made.
                    if (step.attemptCount < 4) {
                        ((AnnotationRecorder) ServiceLocator7.get(this.loggerProvider)).recordRetry(creationInfo.creationId);
                        throw new RetryableStepException(error);
                    }
                } else {
                    retriable = false;
                }
            } else {
                retriable = false;
            }
            AnnotationRecorder recorder = (AnnotationRecorder) ServiceLocator7.get(this.loggerProvider);
            String creationId = creationInfo.creationId;
            TigonErrorException tigonErrorException;
            TigonError tigonError;
            String errorCode;
            // The error code is the domain code for these errors (503 gives "503"), otherwise the
            // throwable's message, or "Unknown" when that message is empty.
            if (isTigonError && (tigonErrorException = (TigonErrorException) error) != null
                    && (tigonError = tigonErrorException.tigonError) != null) {
                errorCode = String.valueOf(tigonError.domainErrorCode);
            } else {
                Preconditions2.checkNotNull(error);
                errorCode = CollectionFactory.messageOf(error);
                if (errorCode.length() == 0) {
                    errorCode = "Unknown";
                }
            }
            // The retriable flag fills both boolean arguments; it is true only for a transient
            // error whose attempts have run out.
            recorder.recordFailure(creationId, "graphql", errorCode, step.attemptCount, retriable, retriable);
            metricsLogger = (MetricsLogger) ServiceLocator7.get(this.metricsProvider);
            failureType = Ordinals.FIRST;
            metricsLogger.logFailure(failureType, "graphql", error);
            // Each path past the success branch ends in a throw, so the method returns the created
            // value, returns the suspension marker, or throws.
            throw error;
        } catch (Throwable throwable) {
            // The throwable leaves unchanged, so RetryableStepException, CancellationException and
            // the original errors reach the caller as thrown.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same object is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
