/*
 * Turns one engine event into the result of a send step, running as a suspending state machine
 * that can pause and resume. A send event resolves the per-session cask directory and places the
 * media file under its "sends" child. It then hands that file, with a newly built uploader,
 * dispatcher and network flow, to the upload step. A retry event creates an audience dial through
 * the publish data source and wraps the returned receipt in a success result, while a fail event
 * prepares the file's media again. The continuation label records which branch suspended, so a
 * resumed call goes back to that branch's result instead of starting over.
 */
package com.facebook.messaging.quicksnap.creation.engine.steps;

import app.messaging.AudienceDial;
import app.messaging.AudienceRegex;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.EngineDispatchContinuation;
import app.messaging.EngineEvent;
import app.messaging.EventLogger;
import app.messaging.FeatureSuspendContinuation;
import app.messaging.FileFailEvent;
import app.messaging.FileRetryEvent;
import app.messaging.FileSendEvent;
import app.messaging.FlowBuilder;
import app.messaging.FlowBuilder2;
import app.messaging.FlowCollector4;
import app.messaging.Functions;
import app.messaging.LazyValue4;
import app.messaging.MediaFileResult;
import app.messaging.ModelProperty;
import app.messaging.PublishReceipt;
import app.messaging.QuicksnapCaskConfigs;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResumableTask;
import app.messaging.SendOutcome;
import app.messaging.SendStepFactory;
import app.messaging.SendSuccessResult;
import app.messaging.SendVerdict;
import kotlinx.serialization.KSerializer;
import app.messaging.ServiceLocator7;
import app.messaging.SessionInvalidatedException;
import app.messaging.SingleValueFlow2;
import app.messaging.Strings2;
import app.messaging.UploadDispatcher;
import app.messaging.UploadSender;
import app.messaging.UploadService;
import app.messaging.UploadServiceHolder;

import android.net.ConnectivityManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.engine.datasource.MsgrQuicksnapSendPublishRemoteDataSourceImpl;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapCaptureAdmission;
import com.facebook.storage.cask.fbapps.FBCask;

import java.io.File;

/**
 * Runs a single engine step: prepares the media of a send file, uploads it,
 * or publishes it.
 */
public final class MsgrQuicksnapEngineStepRunner {

    /** The active session the cask directory is resolved for. */
    public FbUserSession userSession;

    /** The cask the media directories are resolved from. */
    public ServiceLocator7 caskLazy;

    /**
     * Resolves to the capture preparer; its file supplier admits the media preparation started in
     * prepareMedia.
     */
    public ServiceLocator7 capturePreparerLazy;

    /** The data source that publishes a send. */
    public ServiceLocator7 remotePublishDataSourceLazy;

    /** The service handed to the upload sender. */
    public ServiceLocator7 uploadServiceLazy;

    /** The event logger each step is logged to. */
    public ServiceLocator7 clientLazy;

    /** Creates the upload sender for each upload. */
    public ServiceLocator7 uploadClientFactoryLazy;

    /** The connectivity manager the upload's network flow is built from. */
    public LazyValue4 connectivityManagerProvider;

    /** Yields the dispatcher the upload step runs on. */
    public LazyValue4 scopeProvider;

    /**
     * Prepares the media of a file the engine has lost, or returns a failed
     * outcome when the cask directory or the prepared file is missing.
     */
    public static final Object prepareMedia(MsgrQuicksnapSendFile file, MsgrQuicksnapEngineStepRunner runner, Continuation completion) {
        FeatureSuspendContinuation continuation;
        int label;
        // A set sign bit on the label marks a resumed call of this method.
        if (completion instanceof FeatureSuspendContinuation
                && (continuation = (FeatureSuspendContinuation) completion).caseId == 23
                && ((label = continuation.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit restores the state number that was saved before the call
            // suspended.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // Otherwise a new continuation with case id 23, the id checked above, wraps the
            // caller's continuation so that resuming it re-enters this method.
            continuation = FeatureSuspendContinuation.create(runner, completion, 23 /* prepareMedia */);
        }
        Object raw = continuation.resultValue;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int mark = continuation.label;
        // State 0 is the first entry; state 1 means the admission suspended earlier and raw now
        // holds the prepared file or null.
        if (mark != 0) {
            if (mark != 1) {
                throw CoroutineErrors.unexpectedStateError();
            }
            // The resumed result is checked before it is used as the prepared file.
            ResultUnwrapper2.unwrap(raw);
        } else {
            ResultUnwrapper2.unwrap(raw);
            File caskDir;
            try {
                // Any exception while resolving the cask directory ends the step with NOT_SENT
                // instead of propagating.
                FBCask cask = (FBCask) ServiceLocator7.resolve(runner.caskLazy);
                caskDir = cask.resolveStorageDir(runner.userSession, QuicksnapCaskConfigs.CASK_CONFIG);
            } catch (Exception e) {
                return new SendOutcome(null, SendVerdict.NOT_SENT, null);
            }
            MsgrQuicksnapCapturePreparerImpl preparer =
                    (MsgrQuicksnapCapturePreparerImpl) ServiceLocator7.resolve(runner.capturePreparerLazy);
            // The label is set before the admit call so that, if the call suspends, resumption
            // lands in state 1.
            continuation.label = 1;
            MsgrQuicksnapCaptureRecipe recipe = file.recipe;
            // Without a recipe there is nothing to rebuild, so raw becomes null and the step falls
            // through to MEDIA_LOST.
            if (recipe == null) {
                raw = null;
            } else {
                // The media type passed to admission follows the file's video flag.
                QuicksnapMediaType type = file.isVideo
                        ? QuicksnapMediaType.VIDEO
                        : QuicksnapMediaType.PHOTO;
                raw = ((MsgrQuicksnapCaptureAdmission) ServiceLocator7.resolve(preparer.fileSupplier))
                        .admit(type, continuation, new MsgrQuicksnapCapturePreparerImpl$prepare$2(recipe, file, preparer, caskDir, null));
            }
            // If admission suspended, the marker goes back up to the caller and the prepared file
            // arrives later on resumption.
            if (raw == suspended) {
                return suspended;
            }
        }
        File preparedFile = (File) raw;
        // A null file, whether from a missing recipe or from the preparer, means the media is
        // lost.
        if (preparedFile == null) {
            return new SendOutcome(null, SendVerdict.MEDIA_LOST, null);
        }
        MediaFileResult result = new MediaFileResult();
        result.file = preparedFile;
        return result;
    }

    /**
     * Dispatches one engine event to its step and returns the step's result, a failure outcome or
     * the suspension marker. The timeout is kept in the continuation and passed to the upload
     * step. Labels 1, 2 and 3 mark a suspended upload, publish and media preparation respectively.
     */
    public final Object send(EngineEvent event, Continuation completion, long timeout) {
        EngineDispatchContinuation continuation;
        int label;
        // A set sign bit on the label marks a resumed call of this method.
        if (completion instanceof EngineDispatchContinuation
                && (continuation = (EngineDispatchContinuation) completion).$t == 2
                && ((label = continuation.label) & Integer.MIN_VALUE) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // Tag 2 lets a later call recognise this method's own continuation among others of the
            // same class.
            continuation = new EngineDispatchContinuation(this, completion, 2 /* send */);
        }
        Object raw = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int mark = continuation.label;
        if (mark == 0) {
            ResultUnwrapper2.unwrap(raw);
        } else if (mark != 1 && mark != 2 && mark != 3) {
            throw CoroutineErrors.unexpectedStateError();
        }
        try {
            // Upload and media preparation produce the final result themselves, so on resumption
            // their value is returned as is.
            if (mark == 1 || mark == 3) {
                ResultUnwrapper2.unwrap(raw);
                return raw;
            }
            // A resumed publish still needs its receipt wrapped below.
            if (mark == 2) {
                ResultUnwrapper2.unwrap(raw);
            } else {
                ((EventLogger) ServiceLocator7.resolve(clientLazy)).logEvent(Functions.keyFor(110));
                if (event instanceof FileSendEvent) {
                    FileSendEvent sendEvent = (FileSendEvent) event;
                    MsgrQuicksnapSendFile file = sendEvent.file;
                    String name = sendEvent.name;
                    boolean retryAllowed = sendEvent.retryAllowed;
                    // The saved state and time keep what the step needs in case it suspends under
                    // label 1.
                    continuation.savedState = null;
                    continuation.savedTime = timeout;
                    continuation.label = 1;
                    File caskDir;
                    try {
                        FBCask cask = (FBCask) ServiceLocator7.resolve(caskLazy);
                        caskDir = cask.resolveStorageDir(userSession, QuicksnapCaskConfigs.CASK_CONFIG);
                    } catch (Exception e) {
                        return new SendOutcome(null, SendVerdict.NOT_SENT, null);
                    }
                    File sendsDir = CollectionFactory.resolveChild(caskDir, "sends");
                    String fileName = file.fileName;
                    boolean isVideo = file.isVideo;
                    KSerializer serializer = AudienceRegex.defaultSendProgress;
                    // The extension chosen is .mp4 for video and .media for anything else.
                    File mediaFile = Strings2.newFileInDir(fileName, isVideo ? ".mp4" : ".media", sendsDir);
                    UploadService service = (UploadService) ServiceLocator7.resolve(uploadServiceLazy);
                    // The holder shares one upload service between the uploader and the callback
                    // built from it below.
                    UploadServiceHolder serviceHolder = new UploadServiceHolder();
                    serviceHolder.service = service;
                    UploadSender uploader = ((SendStepFactory) ServiceLocator7.resolve(uploadClientFactoryLazy))
                            .create(serviceHolder, (EventLogger) ServiceLocator7.resolve(clientLazy));
                    UploadDispatcher uploadDispatcher = (UploadDispatcher) scopeProvider.getValue();
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) connectivityManagerProvider.getValue();
                    // Network observation is a callback flow over the connectivity manager,
                    // wrapped into the progress flow the upload step watches.
                    FlowCollector4 observation =
                            FlowBuilder.asFlow(FlowBuilder2.callbackFlow(new ResumableTask(connectivityManager, null)));
                    SingleValueFlow2 progressFlow = new SingleValueFlow2(observation, 2);
                    ModelProperty serviceFn = new ModelProperty(serviceHolder, 32);
                    MsgrQuicksnapUploadStep uploadStep = new MsgrQuicksnapUploadStep();
                    uploadStep.uploader = uploader;
                    uploadStep.dispatcher = uploadDispatcher;
                    uploadStep.progressFlow = progressFlow;
                    uploadStep.callback = serviceFn;
                    // The upload step's return value, including the suspension marker, is returned
                    // directly; label 1 sends a resumed result straight back.
                    return uploadStep.upload(mediaFile, name, continuation, timeout, file.isVideo, retryAllowed);
                }
                // Events other than send, retry or fail are rejected with an error.
                if (!(event instanceof FileRetryEvent)) {
                    if (!(event instanceof FileFailEvent)) {
                        throw CoroutineErrors.unsupportedEventError();
                    }
                    MsgrQuicksnapSendFile file = ((FileFailEvent) event).file;
                    continuation.savedState = null;
                    continuation.savedTime = timeout;
                    // Label 3 sends a resumed preparation to the direct return above.
                    continuation.label = 3;
                    return prepareMedia(file, this, continuation);
                }
                MsgrQuicksnapSendPublishRemoteDataSourceImpl publishDataSource =
                        (MsgrQuicksnapSendPublishRemoteDataSourceImpl) ServiceLocator7.resolve(remotePublishDataSourceLazy);
                AudienceDial dial = ((FileRetryEvent) event).dial;
                continuation.savedState = null;
                continuation.savedTime = timeout;
                // Label 2 brings a resumed publish back to the receipt wrapping below.
                continuation.label = 2;
                raw = publishDataSource.createAudienceDial(dial, continuation);
                if (raw == suspended) {
                    return suspended;
                }
            }
            // Reached only on the retry path, either synchronously or after resumption.
            PublishReceipt receipt = (PublishReceipt) raw;
            SendSuccessResult result = new SendSuccessResult();
            result.marker = receipt;
            return result;
        } catch (SessionInvalidatedException e) {
            return new SendOutcome(null, SendVerdict.OWNER_AWAY, null);
        }
    }
}
