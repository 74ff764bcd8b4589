/*
 * Implements the status-creation step: it calls the status repository's createStatus and turns the
 * result into the created value or an exception. A plain result yields its value. An error result
 * holding a QueryErrorException whose Tigon error is transient, or whose domain code is 408, 429
 * or 503, is wrapped in MutationException, and every other error is thrown as it is. The method is
 * a resumable coroutine whose only suspension point is createStatus.
 */
package com.facebook.presence.status.creation.executor.impl;

import app.messaging.AppContext2;
import app.messaging.ArchiveGridMapper;
import app.messaging.ArchiveGridMapperPlain;
import app.messaging.ArchiveItem;
import app.messaging.ChangeSource;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EngineResult;
import app.messaging.ErrorResult3;
import app.messaging.MutationException;
import app.messaging.PetAndQuicksnapContinuation;
import app.messaging.QueryErrorException;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator;
import app.messaging.StringFormatter3;

import com.facebook.presence.status.data.common.repository.StatusRepositoryImpl;
import com.facebook.presence.status.data.model.StatusCreationModel;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.iface.TigonErrorCode;

public final class StatusGraphQLMutationEngineStepExecutorMsgrImpl implements ChangeSource {
    public final EngineResult stepType;

    public StatusGraphQLMutationEngineStepExecutorMsgrImpl() {
        this.stepType = EngineResult.STATUS_CREATION_GRAPHQL;
    }

    @Override
    public EngineResult getStepType() {
        return this.stepType;
    }

    public Object executeGraphQLMutation(StatusCreationModel statusCreationModel, Continuation continuation) {
        try {
            PetAndQuicksnapContinuation mutationContinuation;
            int label;
            // A continuation is reused only when its caseId is 14 and the resume bit in flags is
            // set.
            if (continuation instanceof PetAndQuicksnapContinuation
                    && (mutationContinuation = (PetAndQuicksnapContinuation) continuation).caseId == 14
                    && ((label = mutationContinuation.flags) & Integer.MIN_VALUE) != 0) {
                mutationContinuation.flags = label - Integer.MIN_VALUE;
            } else {
                mutationContinuation = new PetAndQuicksnapContinuation(this, continuation, 14);
            }
            Object obj = mutationContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = mutationContinuation.flags;
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.unexpectedState();
                }
                // On resumption obj already holds the createStatus result, which the code below
                // reads.
                ResultUnwrapper2.unwrap(obj);
            } else {
                ResultUnwrapper2.unwrap(obj);
                StatusRepositoryImpl statusRepositoryImpl = (StatusRepositoryImpl) ServiceLocator.get(AppContext2.getAppContext(), 163846);
                // Called with 1, the state the resumption branch above handles, before
                // createStatus can suspend.
                PetAndQuicksnapContinuation.resetState(mutationContinuation, 1);
                obj = statusRepositoryImpl.createStatus(statusCreationModel, mutationContinuation);
                if (obj == suspended) {
                    return suspended;
                }
            }
            ArchiveGridMapper archiveGridMapper = (ArchiveGridMapper) obj;
            // A plain result is returned directly as this step's output.
            if (archiveGridMapper instanceof ArchiveGridMapperPlain) {
                return ((ArchiveGridMapperPlain) archiveGridMapper).value;
            }
            Throwable exception;
            if (archiveGridMapper instanceof ErrorResult3) {
                exception = ((ErrorResult3) archiveGridMapper).error;
                if (exception instanceof QueryErrorException) {
                    TigonError tigonError = ((TigonErrorException) exception).tigonError;
                    int domainErrorCode = tigonError.domainErrorCode;
                    // Transient failures and timeout / rate limit / unavailable responses are retried
                    if (tigonError.category == TigonErrorCode.TRANSIENT_ERROR || domainErrorCode == 408
                            || domainErrorCode == 429 || domainErrorCode == 503) {
                        throw new MutationException(exception);
                    }
                }
            } else {
                // A result that is neither plain nor an error becomes a new exception that names
                // that result.
                exception = CollectionFactory.newException(StringFormatter3.format("Failed to create status: ", archiveGridMapper));
            }
            // Errors not matched above are thrown unchanged, without a MutationException wrapper;
            // for example, a QueryErrorException with domain code 400, or any error that is not a
            // QueryErrorException.
            throw exception;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object executeStep(ArchiveItem archiveItem, Object obj, Continuation continuation) {
        // This step does not use the archive item; only the model is passed on.
        return executeGraphQLMutation((StatusCreationModel) obj, continuation);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
