/*
 * Implements the audience-sync step for status creation: a status with a CUSTOM audience control
 * type, a non-null audience list and no audience name has that list uploaded as an allowlist. Any
 * other model is returned as it is. The method is a resumable coroutine that keeps its locals in
 * an AudienceSyncContinuation across the upload call. A failed upload raises an exception that is
 * wrapped in MutationException while attemptCount is below 4.
 */
package com.facebook.presence.status.creation.executor.impl;

import app.messaging.AppContext;
import app.messaging.AppContext2;
import app.messaging.ArchiveItem;
import app.messaging.AudienceMetricsLogger;
import app.messaging.AudienceSyncClient;
import app.messaging.AudienceSyncContinuation;
import app.messaging.ChangeSource;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EngineResult;
import app.messaging.MutationException;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator;

import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.facebook.presence.status.data.model.StatusCreationModel;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StatusAudienceSyncMutationEngineStepExecutorMsgrImpl implements ChangeSource {
    public final EngineResult stepType;

    public StatusAudienceSyncMutationEngineStepExecutorMsgrImpl() {
        this.stepType = EngineResult.STATUS_AUDIENCE_SYNC;
    }

    @Override
    public EngineResult getStepType() {
        return this.stepType;
    }

    public Object executeAudienceSync(ArchiveItem archiveItem, StatusCreationModel statusCreationModel, Continuation continuation) {
        try {
            AudienceSyncContinuation syncContinuation;
            int label;
            // A continuation is reused only when it has typeTag 9 and the resume bit set; clearing
            // that bit restores the saved label.
            if (continuation instanceof AudienceSyncContinuation
                    && (syncContinuation = (AudienceSyncContinuation) continuation).typeTag == 9
                    && ((label = syncContinuation.label) & Integer.MIN_VALUE) != 0) {
                syncContinuation.label = label - Integer.MIN_VALUE;
            } else {
                syncContinuation = new AudienceSyncContinuation(this, continuation, 9);
            }
            Object result = syncContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = syncContinuation.label;
            AppContext appContext;
            List list;
            Object statusCreationModel2;
            IllegalStateException exception;
            // Label 1 means the upload suspended, so the item, model, list and app context are
            // read back from the slots filled before the call.
            if (state != 0) {
                if (state != 1) {
                    exception = CoroutineUtils.unexpectedState();
                    throw exception;
                }
                appContext = (AppContext) syncContinuation.L$3;
                list = (List) syncContinuation.L$2;
                statusCreationModel2 = syncContinuation.L$1;
                archiveItem = (ArchiveItem) syncContinuation.L$0;
                ResultUnwrapper2.unwrap(result);
            } else {
                ResultUnwrapper2.unwrap(result);
                list = statusCreationModel.audienceList;
                // The sync runs only when all three conditions hold; for example, a CUSTOM model
                // with a list whose audienceName is already set is returned unchanged.
                if (statusCreationModel.audienceControlType != NotesAudienceControlType.CUSTOM || list == null || statusCreationModel.audienceName != null) {
                    return statusCreationModel;
                }
                appContext = AppContext2.getAppContext();
                AudienceSyncClient audienceSyncClient = (AudienceSyncClient) ServiceLocator.get(appContext, 115753);
                // The upload gets an ImmutableList copy, and the original list is kept for the
                // size metric after the upload.
                ImmutableList copyOf = ImmutableList.copyOf(list);
                NotesAudienceListType notesAudienceListType = NotesAudienceListType.ALLOWLIST;
                // The slots and the label are set before uploadAudience, so a suspension resumes
                // at label 1 with these values; L$4 is cleared.
                syncContinuation.L$0 = archiveItem;
                syncContinuation.L$1 = statusCreationModel;
                syncContinuation.L$2 = list;
                syncContinuation.L$3 = appContext;
                syncContinuation.L$4 = null;
                syncContinuation.label = 1;
                result = audienceSyncClient.uploadAudience(notesAudienceListType, copyOf, syncContinuation);
                if (result == suspended) {
                    return suspended;
                }
                statusCreationModel2 = statusCreationModel;
            }
            // Only a success result logs the list size as an ALLOWLIST metric; the model is then
            // returned unchanged.
            if (CollectionFactory.isSuccess(result)) {
                AudienceMetricsLogger audienceMetricsLogger = (AudienceMetricsLogger) ServiceLocator.get(appContext, 163976);
                int size = list.size();
                audienceMetricsLogger.logAudienceSize(NotesAudienceListType.ALLOWLIST, size);
                return statusCreationModel2;
            }
            exception = CollectionFactory.newException("Failed to set the custom audience for the chosen list");
            // Attempt counts 0 to 3 get a MutationException wrapper, which the engine executor
            // handles on its retry-marker path; from 4 on, the plain exception is thrown.
            if (archiveItem.attemptCount < 4) {
                throw new MutationException(exception);
            }
            throw exception;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object executeStep(ArchiveItem archiveItem, Object obj, Continuation continuation) {
        // obj must be a StatusCreationModel or the cast throws ClassCastException.
        return executeAudienceSync(archiveItem, (StatusCreationModel) obj, continuation);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
