/*
 * Runs the network step of a queued status deletion: it checks that the foreground session belongs
 * to the model's user, asks the status repository's GraphQL data source to delete the status, and
 * maps the outcome to a return value or an exception. execute is the ChangeSource entry point; it
 * casts the payload and hands off to deleteStatus. deleteStatus is a suspendable state machine
 * with two labels: label 0 runs the checks and the call, and label 1 resumes after the data source
 * suspended, restoring the model from spilledValue2.
 */
package com.facebook.presence.status.deletion.executor.impl;

import app.messaging.AppContext2;
import app.messaging.AppContextProvider;
import app.messaging.ArchiveGridMapper;
import app.messaging.ArchiveGridMapperPlain;
import app.messaging.ArchiveGridMapperWithRefresh;
import app.messaging.ArchiveItem;
import app.messaging.ChangeSource;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EngineResult;
import app.messaging.ErrorResult3;
import app.messaging.EventLogger3;
import app.messaging.PetAndQuicksnapContinuation;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StringFormatter3;
import app.messaging.UiFactory;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.status.data.common.datasource.StatusDeleteGraphQLDataSourceImpl;
import com.facebook.presence.status.data.common.repository.StatusRepositoryImpl;
import com.facebook.presence.status.data.model.StatusDeletionModel;

public final class StatusDeletionGraphQLMutationEngineStepExecutorImpl
implements ChangeSource {
    public final EngineResult executorType;

    public StatusDeletionGraphQLMutationEngineStepExecutorImpl() {
        this.executorType = EngineResult.STATUS_DELETION_GRAPHQL;
    }

    @Override
    public Object execute(ArchiveItem archiveItem, Object object, Continuation continuation) {
        // The archive item is ignored; the payload must be a StatusDeletionModel, or the cast
        // throws ClassCastException.
        return this.deleteStatus((StatusDeletionModel)object, continuation);
    }

    @Override
    public EngineResult getExecutorType() {
        return this.executorType;
    }

    public Object deleteStatus(StatusDeletionModel statusDeletionModel, Continuation continuation) {
        Object model = statusDeletionModel;
        PetAndQuicksnapContinuation state;
        int flags;
        // Reuse the caller's state machine when resuming after a suspension
        if (continuation instanceof PetAndQuicksnapContinuation && (state = (PetAndQuicksnapContinuation)continuation).tag == 15 && ((flags = state.flags) & Integer.MIN_VALUE) != 0) {
            // Subtracting MIN_VALUE clears the high bit, so flags again holds the plain label (0
            // or 1) that is read below.
            state.flags = flags - Integer.MIN_VALUE;
        } else {
            // A new state wraps the caller's continuation; the tag 15 given here is what the check
            // above looks for when resuming.
            state = new PetAndQuicksnapContinuation(this, continuation, 15);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are set by this method; any other label throws.
                throw CoroutineUtils.unexpectedState();
            }
            // On resume the model is taken from the state and not from the parameter, and it is
            // the value the success branch returns.
            model = state.spilledValue2;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            FbUserSession session = AppContext2.getSession();
            // The anonymous-session sentinel and null are both treated as having no foreground
            // session.
            if (session == EventLogger3.ANONYMOUS_SESSION || session == null) {
                throw CollectionFactory.createIllegalState("Cannot execute status deletion without a foreground session");
            }
            // The model's userId must match the current session, so a deletion built for one
            // account is never sent under another.
            if (!UiFactory.matchUserSession(session, statusDeletionModel.userId)) {
                throw CollectionFactory.createIllegalState("Cannot execute status deletion for a different account");
            }
            // The repository is looked up for this session, but its own session field is what is
            // passed to the data source below.
            StatusRepositoryImpl statusRepositoryImpl = (StatusRepositoryImpl)ServiceLocator4.getService(session, 163846);
            String statusId = statusDeletionModel.statusId;
            // Only the model is kept across the suspension; the other slots are nulled. flags is
            // set to 1 before the call so that a resume enters the label 1 branch.
            state.spilledValue1 = null;
            state.spilledValue2 = statusDeletionModel;
            state.spilledValue3 = null;
            state.spilledValue4 = null;
            state.flags = 1;
            StatusDeleteGraphQLDataSourceImpl dataSource = (StatusDeleteGraphQLDataSourceImpl)ServiceLocator7.get(statusRepositoryImpl.dataSourceProvider);
            FbUserSession repositorySession = statusRepositoryImpl.session;
            // Each call passes a new id from ProviderFactory.newId along with the status id.
            result = dataSource.deleteStatus(AppContextProvider.get(), repositorySession, ProviderFactory.newId(), statusId, state);
            if (result == suspended) {
                return suspended;
            }
        }
        ArchiveGridMapper deletionResult = (ArchiveGridMapper)result;
        if (deletionResult instanceof ArchiveGridMapperPlain) {
            // On success the same model that came in is returned.
            return model;
        }
        if (deletionResult instanceof ErrorResult3) {
            Throwable error = ((ErrorResult3)deletionResult).error;
            // The data source's error is kept as the cause of the thrown exception.
            throw new IllegalStateException("Failed to delete status", error);
        }
        if (deletionResult instanceof ArchiveGridMapperWithRefresh) {
            // The result's string form is appended to the message.
            throw CollectionFactory.createIllegalState(StringFormatter3.concat("Failed to delete status: ", deletionResult));
        }
        // Reached only when the result is none of the three handled subtypes.
        throw CoroutineUtils.unreachableBranch();
    }
}
