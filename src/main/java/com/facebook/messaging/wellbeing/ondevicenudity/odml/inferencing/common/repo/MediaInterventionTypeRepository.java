/*
 * Persists a media intervention type for a message attachment in two steps. It first updates the
 * open-attachment record through a mailbox task, then reports the type to a remote data source.
 * persistInterventionType checks the type, calls updateOpenAttachmentIntervention, then calls the
 * remote updateMediaInterventionType. It maps the remote outcome to UPDATED or NOT_UPDATED. Both
 * are suspend-style functions that save their state in continuation fields and return
 * COROUTINE_SUSPENDED when they have to wait. A failed open-attachment update is only logged, so
 * the remote step runs whatever that outcome is.
 */
package com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo;

import com.facebook.msys.mca.MailboxFutureImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AwaitContinuation;
import app.messaging.CollectionFactory;
import app.messaging.ContinuationFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.DirectExecutor;
import app.messaging.DispatchingMailboxCallback;
import app.messaging.Logger4;
import app.messaging.MediaInterventionContinuation;
import app.messaging.OpenAttachmentUpdateFactory;
import app.messaging.OpenAttachmentUpdater;
import app.messaging.PublishContinuation2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StringUtils2;
import app.messaging.UpdateResult;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.common.repo.remote.MediaInterventionTypeRemoteDataSource;

import kotlin.Unit;

public final class MediaInterventionTypeRepository {
    public FbUserSession userSession;
    public ServiceLocator7 openAttachmentUpdater;
    public ServiceLocator7 remoteDataSource;

    /**
     * The return type is Enum, so it can carry either an UpdateResult or COROUTINE_SUSPENDED,
     * which is itself an enum constant.
     */
    public static Enum persistInterventionType(MediaInterventionTypeRepository mediaInterventionTypeRepository, String messageId,
            String attachmentId, Continuation continuation, int interventionType, long threadKey) {
        String savedAttachmentId = attachmentId;
        String savedMessageId = messageId;
        MediaInterventionTypeRepository savedRepository = mediaInterventionTypeRepository;
        MediaInterventionContinuation mediaInterventionContinuation;
        int resumeFlags;
        // A continuation is reused only when it has tag 1 and the resume bit is set; the bit is
        // then cleared so the call goes on from the saved state.
        if (continuation instanceof MediaInterventionContinuation
                && (mediaInterventionContinuation = (MediaInterventionContinuation) continuation).tag == 1
                && ((resumeFlags = mediaInterventionContinuation.intArg) & 0x80000000) != 0) {
            mediaInterventionContinuation.intArg = resumeFlags - Integer.MIN_VALUE;
        } else {
            mediaInterventionContinuation = new MediaInterventionContinuation(mediaInterventionTypeRepository, continuation, 1);
        }
        Object obj = mediaInterventionContinuation.resumeValue;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = mediaInterventionContinuation.intArg;
        remoteUpdated: {
            String serverInterventionType;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    break remoteUpdated;
                }
                // After resuming from the open-attachment update, every argument and the chosen
                // server string are restored from the continuation fields saved before suspending.
                interventionType = mediaInterventionContinuation.resumeLabel;
                threadKey = mediaInterventionContinuation.longArg;
                serverInterventionType = (String) mediaInterventionContinuation.fourthArg;
                savedAttachmentId = (String) mediaInterventionContinuation.thirdArg;
                savedMessageId = (String) mediaInterventionContinuation.secondArg;
                savedRepository = (MediaInterventionTypeRepository) mediaInterventionContinuation.firstArg;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                // Only two types are accepted. For example, type 2 is sent as "NUDITY" and type 4
                // as "NOT_NUDE". Any other value throws before anything is written.
                if (interventionType != 2) {
                    if (interventionType != 4) {
                        throw StringUtils2.newIllegalArgument("Unsupported intervention type for server persistence: ", interventionType);
                    }
                    serverInterventionType = "NOT_NUDE";
                } else {
                    serverInterventionType = "NUDITY";
                }
                // Everything needed after the first suspension is saved so that state 1 can
                // rebuild the call.
                mediaInterventionContinuation.firstArg = mediaInterventionTypeRepository;
                mediaInterventionContinuation.secondArg = messageId;
                mediaInterventionContinuation.thirdArg = attachmentId;
                mediaInterventionContinuation.fourthArg = serverInterventionType;
                mediaInterventionContinuation.longArg = threadKey;
                mediaInterventionContinuation.resumeLabel = interventionType;
                mediaInterventionContinuation.intArg = 1;
                if (updateOpenAttachmentIntervention(mediaInterventionTypeRepository, messageId, attachmentId, mediaInterventionContinuation, interventionType, threadKey) == coroutineState) {
                    return coroutineState;
                }
            }
            MediaInterventionTypeRemoteDataSource dataSource = (MediaInterventionTypeRemoteDataSource) ServiceLocator7.get(savedRepository.remoteDataSource);
            // The object slots are cleared before the remote call, because the resumed state 2
            // goes straight to the result check and needs no saved objects.
            mediaInterventionContinuation.firstArg = null;
            mediaInterventionContinuation.secondArg = null;
            mediaInterventionContinuation.thirdArg = null;
            mediaInterventionContinuation.fourthArg = null;
            mediaInterventionContinuation.longArg = threadKey;
            mediaInterventionContinuation.resumeLabel = interventionType;
            mediaInterventionContinuation.intArg = 2;
            // The remote call uses the saved message and attachment ids, which on the resume path
            // come from the continuation and not from the parameters.
            obj = MediaInterventionTypeRemoteDataSource.updateMediaInterventionType(dataSource, savedMessageId, savedAttachmentId, serverInterventionType, mediaInterventionContinuation);
            if (obj == coroutineState) {
                return coroutineState;
            }
        }
        // Only a successful remote result gives UPDATED. Any other result, including a failed one,
        // gives NOT_UPDATED.
        if (CollectionFactory.isSuccess(obj)) {
            return UpdateResult.UPDATED;
        }
        return UpdateResult.NOT_UPDATED;
    }

    public static final Object updateOpenAttachmentIntervention(MediaInterventionTypeRepository mediaInterventionTypeRepository, String messageId,
            String attachmentId, Continuation continuation, int interventionType, long threadKey) {
        PublishContinuation2 publishContinuation2;
        int resumeFlags;
        // Only a PublishContinuation2 with tag 3 and the resume bit set is reused; any other
        // continuation is wrapped in a new one.
        if (continuation instanceof PublishContinuation2
                && (publishContinuation2 = (PublishContinuation2) continuation).tag == 3
                && ((resumeFlags = publishContinuation2.label) & 0x80000000) != 0) {
            publishContinuation2.label = resumeFlags - Integer.MIN_VALUE;
        } else {
            publishContinuation2 = new PublishContinuation2(mediaInterventionTypeRepository, continuation, 3);
        }
        Object obj = publishContinuation2.result;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = publishContinuation2.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            OpenAttachmentUpdater updater = (OpenAttachmentUpdater) ServiceLocator7.get(mediaInterventionTypeRepository.openAttachmentUpdater);
            publishContinuation2.savedObject1 = null;
            publishContinuation2.savedObject2 = null;
            publishContinuation2.savedLong = threadKey;
            publishContinuation2.savedInt = interventionType;
            publishContinuation2.label = 1;
            // The mailbox task reports its outcome through two callbacks that both feed the
            // deferred result. The error callback runs on the direct executor, so it runs on
            // whichever thread reports the error.
            AwaitContinuation await = ContinuationFactory.createDeferred(publishContinuation2, 1);
            MailboxFutureImpl updateTask = ((OpenAttachmentUpdateFactory) ServiceLocator4.getService(updater.userSession, 83254))
                    .createUpdateTask(messageId, attachmentId, interventionType, threadKey, false);
            updateTask.addResultCallback(new DispatchingMailboxCallback(await, 12));
            updateTask.addErrorCallback(new DispatchingMailboxCallback(await, 13), DirectExecutor.INSTANCE);
            obj = await.awaitResult();
            if (obj == coroutineState) {
                return coroutineState;
            }
        }
        // A failed task is only logged, and Unit is returned either way, so the caller never sees
        // this failure.
        if (!CollectionFactory.isSuccess(obj)) {
            Logger4.warn("MediaInterventionTypeRepository", "OpenAttachmentUpdateInterventionType did not run");
        }
        return Unit.INSTANCE;
    }
}
