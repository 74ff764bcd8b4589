/*
 * Runs one of six coroutine bodies chosen by kind: stopping a location sharing session, running a
 * photo bucket upload worker, sharing a wearables photo through a share use case, uploading shared
 * album media, writing a long user preference, and downloading media over HTTP into a file. create
 * copies the captured fields into a fresh instance bound to a new completion. invoke starts that
 * instance with Unit, and invokeSuspend is the state machine that suspending callees resume, with
 * label marking where to continue. Kinds 0, 1 and 4 log failures and report them to a future or
 * deferred, kind 2 turns them into a failed execution result, and the remaining bodies let
 * exceptions propagate.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.livelocation.repo.LocationSharingRepository;
import com.facebook.messaging.photobucket.upload.PhotoBucketUploadWorker;
import com.facebook.messaging.quicksnap.usecase.creation.MsgrQuicksnapWearablesShareUsecase;
import com.facebook.messaging.sharedalbum.model.Photos;
import com.facebook.messaging.sharedalbum.repository.RepositoryHelperKt;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.userprefs.msys.repo.UserPrefsIntRepository;
import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several suspend lambdas merged into one class; {@link #kind} selects which one runs.
 */
public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state for the running body. It is 0 before the first run and set to 1 (or 2 in kind
     * 3) just before the one suspending call, so a resumed call skips the work already done.
     * Bodies that check it treat any other value as an invalid resume.
     */
    public int label;
    /**
     * Selects the body that invokeSuspend runs. Values 0 to 4 each have their own branch; any
     * other value, such as the 5 set by the handler constructor, runs the download branch.
     */
    public final int kind;
    /**
     * Captured argument whose meaning depends on kind: the deferred completed exceptionally in
     * kinds 0 and 4, the result future in kind 1, the Context in kind 2, the Parcelable media in
     * kind 3 and the handler in the download body.
     */
    public final Object payload;
    /**
     * Per-kind string: the session key, user id, share key, album key, preference key, or the URL
     * to download.
     */
    public final String key;
    /**
     * Per-kind number: the session id used as the map key in kind 0, the worker start time in kind
     * 1 (used to compute elapsed time), and otherwise a value passed straight through to the
     * callee or request.
     */
    public final long longValue;
    /**
     * Mutable per-kind slot: the deferred completed with Unit in kinds 0 and 4, the Uri in kind 2,
     * the Function0 passed on when the kind 3 upload finishes, and the status holder in the
     * download body. Kind 1 clears it to null before suspending.
     */
    public Object extra;
    /**
     * Receiver of the body: a repository, worker, use case or controller. In the download body it
     * holds the target File, which create copies from its input.
     */
    public Object owner;

    /**
     * Builds the kind 1 upload worker body; extra stays null.
     */
    public UploadCoroutine(PhotoBucketUploadWorker worker, SettableFuture future, String key, Continuation continuation, long startTime) {
        super(2, continuation);
        kind = 1;
        owner = worker;
        this.key = key;
        payload = future;
        longValue = startTime;
    }

    /**
     * Builds the download body (kind 5); owner stays null until create fills it with the input.
     */
    public UploadCoroutine(AvatarShareHandler handler, String url, Continuation continuation, ObjectHolder statusHolder, long value) {
        super(2, continuation);
        kind = 5;
        payload = handler;
        key = url;
        longValue = value;
        extra = statusHolder;
    }

    /**
     * General constructor that create uses for kinds 0, 2, 3 and 4. The argument order (payload,
     * extra, owner) differs from the field order, so callers must match it exactly.
     */
    public UploadCoroutine(Object payload, Object extra, Object owner, String key, Continuation continuation, int kind, long longValue) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.key = key;
        this.longValue = longValue;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        Object ownerCopy;
        long valueCopy;
        String keyCopy;
        Object extraCopy;
        Object payloadCopy;
        int kindCopy;
        switch (kind) {
            case 0:
                ownerCopy = owner;
                valueCopy = longValue;
                keyCopy = key;
                extraCopy = extra;
                payloadCopy = payload;
                kindCopy = 0;
                break;
            case 1:
                {
                    PhotoBucketUploadWorker worker = (PhotoBucketUploadWorker) owner;
                    String userId = key;
                    SettableFuture future = (SettableFuture) payload;
                    long startTime = longValue;
                    return new UploadCoroutine(worker, future, userId, completion, startTime);
                }
            case 2:
                ownerCopy = owner;
                payloadCopy = payload;
                extraCopy = extra;
                keyCopy = key;
                valueCopy = longValue;
                kindCopy = 2;
                break;
            case 3:
                payloadCopy = payload;
                ownerCopy = owner;
                valueCopy = longValue;
                keyCopy = key;
                extraCopy = extra;
                kindCopy = 3;
                break;
            case 4:
                ownerCopy = owner;
                keyCopy = key;
                valueCopy = longValue;
                extraCopy = extra;
                payloadCopy = payload;
                kindCopy = 4;
                break;
            default:
                {
                    AvatarShareHandler handler = (AvatarShareHandler) payload;
                    String url = key;
                    long value = longValue;
                    ObjectHolder statusHolder = (ObjectHolder) extra;
                    UploadCoroutine coroutine = new UploadCoroutine(handler, url, completion, statusHolder, value);
                    // The value passed to invoke becomes the File that the download body writes,
                    // because that branch reads owner as its file.
                    coroutine.owner = input;
                    return coroutine;
                }
        }
        return new UploadCoroutine(payloadCopy, extraCopy, ownerCopy, keyCopy, completion, kindCopy, valueCopy);
    }

    @Override
    public Object invoke(Object input, Object completion) {
        // The object from CoroutineErrors.createContinuation is cast to this class, so it must be
        // an UploadCoroutine. It is then started with Unit as its first result, which puts the new
        // instance in state 0.
        return ((UploadCoroutine) CoroutineErrors.createContinuation(completion, input, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            switch (kind) {
                case 0:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        Exception failure;
                        // Any exception leaves this labeled block early and reaches the failure
                        // handling after it. The normal path leaves the whole switch through the
                        // break inside the success try.
                        failed: {
                            if (state != 0) {
                                if (state != 1) {
                                    // The body has only states 0 and 1, so any other label means
                                    // it was resumed without a matching suspension.
                                    throw CoroutineErrors.resumeBeforeInvoke();
                                }
                                try {
                                    // On resume, a failed stopSession is rethrown here and routed
                                    // to the same failure handling as a failure on the first run.
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                try {
                                    LocationSharingRepository repository = (LocationSharingRepository) owner;
                                    long sessionId = longValue;
                                    String sessionKey = key;
                                    // The label is set before the call, so a later resume lands in
                                    // state 1 and skips calling stopSession again.
                                    label = 1;
                                    // If stopSession completes without suspending, control falls
                                    // straight through to the success path in the same call.
                                    if (LocationSharingRepository.stopSession(repository, sessionKey, this, sessionId) == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                ((LocationSharingRepository) owner).activeSessions.remove(BoxHelpers.boxLong(longValue));
                                // Success completes extra with Unit, while failure completes
                                // payload exceptionally; the two outcomes go to different objects.
                                DeferredHelpers.completeWithUnit(extra);
                                break;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                        ((LocationSharingRepository) owner).activeSessions.remove(BoxHelpers.boxLong(longValue));
                        AppLog.failure("LocationSharingRepository", "stopSession: failed", failure);
                        // The caught exception is passed to payload as its failure, after the log
                        // call records it.
                        DeferredHelpers.completeExceptionally(payload, failure);
                        break;
                    }
                case 1:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        // The tag is reused for every log line in this branch, including the
                        // failure message below.
                        String tag = WorkerStrings.get(351);
                        Throwable failure;
                        failed: {
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineErrors.resumeBeforeInvoke();
                                }
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                try {
                                    String userId = key;
                                    // Looks up the user session for the captured user id. If there
                                    // is none, the perf marker fails with "session_not_found", the
                                    // future receives a WorkFailure and the body returns Unit
                                    // without suspending.
                                    FbUserSession session = (FbUserSession) ((UserSessionManager) ServiceLocator.getInstance(82373)).sessionForUser(userId);
                                    if (session == null) {
                                        AppLog.message(tag, CoroutineUtils.concatStrings("Could not get FbUserSession for user ", userId));
                                        PhotoBucketUploadWorker.getMarkerLogger((PhotoBucketUploadWorker) owner)
                                                .fail(((PhotoBucketUploadWorker) owner).instanceId, "session_not_found");
                                        ((SettableFuture) payload).set(new WorkFailure());
                                        return Unit.INSTANCE;
                                    }
                                    PhotoBucketUploadWorker worker = (PhotoBucketUploadWorker) owner;
                                    // extra is cleared before suspending; kind 1 never reads it
                                    // afterwards.
                                    extra = null;
                                    label = 1;
                                    // runUploadBatches either returns its value now or suspends.
                                    // After a resume, that value arrives as result and is read
                                    // through outcome below.
                                    outcome = PhotoBucketUploadWorker.runUploadBatches(session, worker, this);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                // The value runUploadBatches returns is recorded as uploaded_count on the
                                // perf marker before the marker is ended.
                                int uploadedCount = CommonHelpers.toInt(outcome);
                                ((MonotonicClock) LazyProvider4.get(((PhotoBucketUploadWorker) owner).clock)).now();
                                // The marker is annotated and then ended under the worker's
                                // instanceId, so both calls address the same marker instance the
                                // failure path would fail.
                                UploadPerfLogger perfLogger = PhotoBucketUploadWorker.getMarkerLogger((PhotoBucketUploadWorker) owner);
                                int instanceKey = ((PhotoBucketUploadWorker) owner).instanceId;
                                UploadPerfLogger.getQuickPerformanceLogger(perfLogger).markerAnnotate(475537393, instanceKey, "uploaded_count", uploadedCount);
                                UploadPerfLogger endLogger = PhotoBucketUploadWorker.getMarkerLogger((PhotoBucketUploadWorker) owner);
                                int endInstanceKey = ((PhotoBucketUploadWorker) owner).instanceId;
                                UploadPerfLogger.getQuickPerformanceLogger(endLogger).markerEnd(475537393, endInstanceKey, (short) 2);
                                ((SettableFuture) payload).set(new WorkSuccess());
                                break;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                        // Elapsed time is the worker clock's current time minus the captured start
                        // time. For example, a start of 1000 and a current time of 4500 put 3500
                        // into the log message.
                        long elapsed = LazyProvider4.currentTime(((PhotoBucketUploadWorker) owner).clock) - longValue;
                        AppLog.failure(tag,
                                Strings.joinWithValues("Upload worker failed after ", "ms, instanceKey=",
                                ((PhotoBucketUploadWorker) owner).instanceId, elapsed), failure);
                        UploadPerfLogger perfLogger = PhotoBucketUploadWorker.getMarkerLogger((PhotoBucketUploadWorker) owner);
                        int instanceKey = ((PhotoBucketUploadWorker) owner).instanceId;
                        String message = failure.getMessage();
                        // Exceptions without a message fall back to a fixed string, so the
                        // marker's fail reason is never null.
                        perfLogger.fail(instanceKey, message == null ? MessageStrings.get(771) : message);
                        ((FutureBase) payload).set(new WorkOutcome(0));
                        break;
                    }
                case 2:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        String tag = UsecaseStrings.get(269);
                        Exception failure;
                        CancellationException cancellation;
                        InvalidatedSessionException invalidated;
                        // Both the resume path and the first run sort exceptions the same way. An
                        // invalidated session is logged as a warning and a cancellation is
                        // rethrown so coroutine cancellation still propagates. Any other exception
                        // is logged as an error. The warning and error cases return
                        // EXECUTION_FAILED.
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineErrors.resumeBeforeInvoke();
                            }
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (InvalidatedSessionException caught) {
                                invalidated = caught;
                                AppLog.reportWarning(tag, invalidated, "Wearables Instants share session was invalidated");
                                return ExecutionResult.EXECUTION_FAILED;
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                throw cancellation;
                            } catch (Exception caught) {
                                failure = caught;
                                AppLog.reportError(tag, failure, "Failed to dispatch wearables photo to Instants");
                                return ExecutionResult.EXECUTION_FAILED;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            try {
                                MsgrQuicksnapWearablesShareUsecase usecase = (MsgrQuicksnapWearablesShareUsecase) owner;
                                Context context = (Context) payload;
                                Uri uri = (Uri) extra;
                                String shareKey = key;
                                long value = longValue;
                                label = 1;
                                // share either returns its ExecutionResult now or suspends; on
                                // resume, the result is checked above and then cast below.
                                outcome = usecase.share(context, uri, shareKey, this, value);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            } catch (InvalidatedSessionException caught) {
                                invalidated = caught;
                                AppLog.reportWarning(tag, invalidated, "Wearables Instants share session was invalidated");
                                return ExecutionResult.EXECUTION_FAILED;
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                throw cancellation;
                            } catch (Exception caught) {
                                failure = caught;
                                AppLog.reportError(tag, failure, "Failed to dispatch wearables photo to Instants");
                                return ExecutionResult.EXECUTION_FAILED;
                            }
                        }
                        try {
                            // The immediate or resumed value is returned as the body's result.
                            return (ExecutionResult) outcome;
                        } catch (InvalidatedSessionException caught) {
                            invalidated = caught;
                            AppLog.reportWarning(tag, invalidated, "Wearables Instants share session was invalidated");
                            return ExecutionResult.EXECUTION_FAILED;
                        } catch (CancellationException caught) {
                            cancellation = caught;
                            throw cancellation;
                        } catch (Exception caught) {
                            failure = caught;
                        }
                        AppLog.reportError(tag, failure, "Failed to dispatch wearables photo to Instants");
                        return ExecutionResult.EXECUTION_FAILED;
                    }
                case 3:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // A nonzero label (1 for Photos, 2 for non-video SharedMedia) means the
                        // scoped upload block finished, and result holds its list.
                        if (label != 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            Parcelable parcelable = (Parcelable) payload;
                            SuspendFunction2 block;
                            launch: {
                                // Chooses the upload by runtime type. Photos runs
                                // PhotosUploadBlock, and non-video SharedMedia runs
                                // SharedMediaUploadBlock; both suspend through runScoped. A
                                // VideoAttachment, or SharedMedia whose type is VIDEO, starts a
                                // callback-based upload and returns Unit. Any other Parcelable
                                // returns Unit with no upload.
                                if (!(parcelable instanceof Photos)) {
                                    boolean isVideoAttachment = parcelable instanceof VideoAttachment;
                                    if (!isVideoAttachment) {
                                        if (!(parcelable instanceof SharedMedia)) {
                                            // This unlabeled break exits the switch on kind, so an
                                            // unsupported media type ends the body with Unit.
                                            break;
                                        }
                                        SharedMedia media = (SharedMedia) parcelable;
                                        if (media.mediaResource.mediaType != MediaType.VIDEO) {
                                            SharedAlbumController controller = (SharedAlbumController) owner;
                                            FbUserSession session = controller.session;
                                            AlbumPhotoUploader photoUploader = (AlbumPhotoUploader) LazyProvider4.get(controller.photoUploader);
                                            MediaUploadManager uploadManager = (MediaUploadManager) LazyProvider4.get(((SharedAlbumController) owner).mediaUploadManager);
                                            AlbumUploadScheduler scheduler = (AlbumUploadScheduler) LazyProvider4.get(((SharedAlbumController) owner).uploadScheduler);
                                            // Label 2 marks the SharedMedia path, while the Photos
                                            // path uses 1. Both resume the same way, at the list
                                            // handling below.
                                            label = 2;
                                            block = new SharedMediaUploadBlock(session, media, scheduler, uploadManager, photoUploader, null);
                                            break launch;
                                        }
                                    }
                                    SharedAlbumController controller = (SharedAlbumController) owner;
                                    FbUserSession session = controller.session;
                                    long value = longValue;
                                    String albumKey = key;
                                    Object callbackTarget = extra;
                                    // The callback receives the controller, extra, the album key
                                    // and longValue, so the callback-based uploads report back
                                    // without this coroutine suspending.
                                    AlbumUploadCallback callback = new AlbumUploadCallback(controller, callbackTarget, albumKey, 4, value);
                                    if (isVideoAttachment) {
                                        VideoAttachment attachment = (VideoAttachment) parcelable;
                                        MediaUploadManager uploadManager = (MediaUploadManager) LazyProvider4.get(controller.mediaUploadManager);
                                        AlbumUploadScheduler scheduler = (AlbumUploadScheduler) LazyProvider4.get(controller.uploadScheduler);
                                        RepositoryHelperKt.uploadVideo(session, (AlbumMediaClient) LazyProvider4.get(controller.mediaClient), scheduler,
                                                (AlbumUploadConfig) controller.uploadConfig.getValue(), uploadManager, attachment, callback);
                                        // The video path leaves the switch right after starting
                                        // the upload; onUploadFinished is not called from here.
                                        break;
                                    }
                                    if (parcelable instanceof SharedMedia) {
                                        MediaResource resource = ((SharedMedia) parcelable).mediaResource;
                                        MediaUploadManager uploadManager = (MediaUploadManager) LazyProvider4.get(controller.mediaUploadManager);
                                        AlbumUploadScheduler scheduler = (AlbumUploadScheduler) LazyProvider4.get(controller.uploadScheduler);
                                        RepositoryHelperKt.uploadMediaResource(session, (AlbumMediaClient) LazyProvider4.get(controller.mediaClient), scheduler, resource,
                                                (AlbumUploadConfig) controller.uploadConfig.getValue(), uploadManager, callback);
                                    }
                                    // SharedMedia of type VIDEO ends here after
                                    // uploadMediaResource, reaching onUploadFinished only through
                                    // the callback.
                                    break;
                                }
                                SharedAlbumController controller = (SharedAlbumController) owner;
                                FbUserSession session = controller.session;
                                Photos photos = (Photos) parcelable;
                                AlbumPhotoUploader photoUploader = (AlbumPhotoUploader) LazyProvider4.get(controller.photoUploader);
                                MediaUploadManager uploadManager = (MediaUploadManager) LazyProvider4.get(((SharedAlbumController) owner).mediaUploadManager);
                                AlbumUploadScheduler scheduler = (AlbumUploadScheduler) LazyProvider4.get(((SharedAlbumController) owner).uploadScheduler);
                                label = 1;
                                block = new PhotosUploadBlock(session, photos, scheduler, uploadManager, photoUploader, null);
                            }
                            // Runs the chosen block in a scope tied to this continuation. The
                            // block's list result is either returned now or delivered on resume.
                            outcome = ScopeRunner.runScoped(this, block);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        List list = (List) outcome;
                        SharedAlbumController controller = (SharedAlbumController) owner;
                        long value = longValue;
                        // Reports the uploaded list under the album key, passing extra as the
                        // Function0, longValue, and 0L as the last argument.
                        SharedAlbumController.onUploadFinished(controller, key, list, (Function0) extra, value, 0L);
                        break;
                    }
                case 4:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        Exception failure;
                        failed: {
                            if (state != 0) {
                                if (state != 1) {
                                    throw CoroutineErrors.resumeBeforeInvoke();
                                }
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                try {
                                    UserPrefsIntRepository repository = (UserPrefsIntRepository) owner;
                                    String prefKey = key;
                                    long value = longValue;
                                    label = 1;
                                    // If writeLongPref completes without suspending, the success
                                    // path runs in the same call; otherwise the resume arrives in
                                    // state 1.
                                    if (UserPrefsIntRepository.writeLongPref(repository, prefKey, this, value) == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            try {
                                // Success completes extra with Unit, and failure completes payload
                                // exceptionally, as in kind 0.
                                DeferredHelpers.completeWithUnit(extra);
                                break;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                        }
                        // Unlike kind 0, there is no tracking state to clean up; the failure is
                        // only logged and reported.
                        AppLog.failure("UserPrefsIntRepository", "writeLongPref: failed", failure);
                        DeferredHelpers.completeExceptionally(payload, failure);
                        break;
                    }
                default:
                    {
                        // The file is read from owner on every entry, including resumes, so owner
                        // must keep holding it across the suspension.
                        File file = (File) owner;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineErrors.resumeBeforeInvoke();
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            AgentHttpClient client = ((AgentMediaClientBase) (AvatarShareHandler) payload).httpClient;
                            String url = key;
                            long value = longValue;
                            HeaderSet headers = MapFactory.emptyHeaders();
                            // Builds a GET request for the captured URL with empty headers and the
                            // captured long value, plus the fixed constant and flags shown.
                            AgentHttpRequest request = new AgentHttpRequest(url, "GET", null, headers, null, value, 60000L, false, true, false);
                            // Writes the file back into owner before suspending, so the resumed
                            // call reads the same file at the top of this branch.
                            owner = file;
                            label = 1;
                            outcome = client.execute(request, this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        AgentHttpResponse response = (AgentHttpResponse) outcome;
                        int status = response.statusCode;
                        // Only a 2xx status with a non-empty body writes the file and returns
                        // Unit. For example, a 404, or a 200 with zero bytes, stores the status in
                        // the holder and throws an IOException.
                        if (200 <= status && status < 300) {
                            byte[] body = response.body;
                            if (body.length != 0) {
                                FileBytes.write(file, body);
                                return Unit.INSTANCE;
                            }
                        }
                        ((ObjectHolder) extra).value = NumberBoxes.boxInt(status);
                        throw new IOException("Agent media request failed");
                    }
            }
            // Branches that leave the switch through break, rather than returning, finish with
            // Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, so checked exceptions such as the IOException
            // above leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is, and the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
