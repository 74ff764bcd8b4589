/*
 * Runs the media-upload step of quicksnap creation as a resumable suspend state machine. On first
 * entry it dispatches a step action, builds an upload session, picks photo or video parameters
 * from the media type and suspends in uploadMedia, which wraps the callback-based upload session
 * in a pending result. On success it returns a copy of the creation info carrying the uploaded
 * media id. Cancellation is annotated and rethrown; retriable errors below the attempt cap become
 * RetryableStepException; other errors are recorded, the creation is marked finished, metrics are
 * logged and the error is rethrown.
 */
package com.facebook.messaging.quicksnap.creation.mutation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ActionRouter;
import app.messaging.AnnotationRecorder;
import app.messaging.ArchiveItem;
import app.messaging.ChangeSource;
import app.messaging.CollectionFactory;
import app.messaging.ContinuationCallbacks;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchingAction;
import app.messaging.EngineResult;
import app.messaging.ThreadViewHelper;
import app.messaging.HatchBridgeKt;
import app.messaging.MapFactory2;
import app.messaging.MediaSource;
import app.messaging.MediaTypeMappings;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.MetricsLogger;
import app.messaging.Ordinals;
import app.messaging.Pair2;
import app.messaging.PairArrays;
import app.messaging.PairHelpers;
import app.messaging.PendingResult;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RetryableStepException;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SessionActionHandler2;
import app.messaging.StepContext;
import app.messaging.Strings2;
import app.messaging.SuspendContinuation;
import app.messaging.UploadConfig;
import app.messaging.UploadException;
import app.messaging.UploadFactory;
import app.messaging.UploadHandle;
import app.messaging.UploadMode;
import app.messaging.UploadRequest;
import app.messaging.UploadRequestBuilder;
import app.messaging.UploadResponse;
import app.messaging.UploadService;
import app.messaging.UploadSession;
import app.messaging.UploadStepContinuation;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class QuicksnapUploadMutationEngineStepExecutor implements ChangeSource {
    public final EngineResult executorType;
    public final ServiceLocator7 loggerProvider;
    public final ServiceLocator7 metricsProvider;
    public final ServiceLocator7 uploadFactoryProvider;
    /**
     * Scope source from which the step context service is fetched on each first entry.
     */
    public final ServiceLocator7 contextProvider = ThreadViewHelper.getCoreProvider();

    public QuicksnapUploadMutationEngineStepExecutor() {
        this.uploadFactoryProvider = ProviderFactory2.ofId(164381);
        this.loggerProvider = ProviderFactory2.ofId(164234);
        this.metricsProvider = ProviderFactory2.ofId(131165);
        this.executorType = EngineResult.QUICKSNAP_MEDIA_UPLOAD;
    }

    @Override
    public Object executeStep(ArchiveItem archiveItem, Object obj, SuspendContinuation continuation) {
        return executeUpload(archiveItem, (MsgrQuicksnapCreationInfo) obj, continuation);
    }

    @Override
    public EngineResult getResultType() {
        return this.executorType;
    }

    public Object executeUpload(ArchiveItem step, MsgrQuicksnapCreationInfo creationInfo, SuspendContinuation continuation) {
        try {
            ArchiveItem currentStep = step;
            MsgrQuicksnapCreationInfo currentInfo = creationInfo;
            UploadStepContinuation uploadContinuation;
            int label;
            // The caller's continuation is reused only when it is an UploadStepContinuation tagged
            // 7 with the high resume bit set; clearing the bit restores the saved label.
            if (continuation instanceof UploadStepContinuation
                    && (uploadContinuation = (UploadStepContinuation) continuation).$t == 7
                    && ((label = uploadContinuation.label) & 0x80000000) != 0) {
                uploadContinuation.label = label - Integer.MIN_VALUE;
            } else {
                uploadContinuation = new UploadStepContinuation(this, continuation, 7);
            }
            Object result = uploadContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = uploadContinuation.label;
            // Labels 1 and 2 are the resumptions after the photo and the video upload; both
            // restore step and info from L$0 and L$1 and share the code below.
            if (currentLabel != 0) {
                if (currentLabel != 1 && currentLabel != 2) {
                    throw CoroutineUtils.newStateError();
                }
                currentInfo = (MsgrQuicksnapCreationInfo) uploadContinuation.L$1;
                currentStep = (ArchiveItem) uploadContinuation.L$0;
            } else {
                // On first entry a failure already stored in the result is thrown here, outside
                // the inner try, so it skips the failure handling below.
                ResultUnwrapper2.throwOnFailure(result);
            }
            // The resumed result is unwrapped inside this try, so upload failures reach the
            // cancellation and failure handlers.
            try {
                if (currentLabel != 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    StepContext stepContext = (StepContext) ServiceLocator4.getService(ServiceLocator7.resolveScope(this.contextProvider), 164203);
                    stepContext.dispatch(DispatchingAction.create(stepContext, creationInfo.mutationId, 38));
                    UploadFactory uploadFactory = (UploadFactory) ServiceLocator7.get(this.uploadFactoryProvider);
                    UploadSession uploadSession = uploadFactory.create((UploadService) ServiceLocator7.get(uploadFactory.serviceProvider), stepContext);
                    Uri uri = creationInfo.localFileUrl;
                    // A missing local file URL ends in the generic Exception handler as a
                    // non-retriable failure, with its message as error code.
                    if (uri == null) {
                        throw CollectionFactory.newRuntimeException("localFileUrl is null");
                    }
                    QuicksnapMediaType mediaType = creationInfo.mediaType;
                    MediaTypeMappings mappings = MediaTypeMappings.$redex_init_class;
                    // Ordinal 0 uploads a photo with default type image/jpeg and ordinal 1 a video
                    // with video/mp4; any other ordinal throws.
                    int ordinal = mediaType.ordinal();
                    if (ordinal == 0) {
                        UploadMode uploadMode = UploadMode.PHOTO;
                        Map map = MapFactory2.mapOf(PairArrays.pairsOf("use_ent_photo", "1",
                                Pair2.of("image_type", "FILE_ATTACHMENT")));
                        // Only step and info are needed after resumption; L$2 to L$4 are cleared
                        // and label 1 marks the photo resume path.
                        uploadContinuation.L$0 = step;
                        uploadContinuation.L$1 = creationInfo;
                        uploadContinuation.L$2 = null;
                        uploadContinuation.L$3 = null;
                        uploadContinuation.L$4 = null;
                        uploadContinuation.label = 1;
                        // The mime type here is only a fallback; uploadMedia replaces it when the
                        // file extension maps to a known type.
                        result = uploadMedia(uri, uploadMode, uploadSession, "image/jpeg", map, uploadContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else if (ordinal == 1) {
                        UploadMode uploadMode = UploadMode.VIDEO;
                        Map map = MapFactory2.mapOf(PairHelpers.pairsOf("thread_type_hint", "story",
                                Pair2.of("video_type", "FILE_ATTACHMENT"),
                                Pair2.of("use_ent_video", "1")));
                        uploadContinuation.L$0 = step;
                        uploadContinuation.L$1 = creationInfo;
                        uploadContinuation.L$2 = null;
                        uploadContinuation.L$3 = null;
                        uploadContinuation.L$4 = null;
                        // Label 2 marks the video resume path.
                        uploadContinuation.label = 2;
                        result = uploadMedia(uri, uploadMode, uploadSession, "video/mp4", map, uploadContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                }
                UploadResponse response = (UploadResponse) result;
                String mediaFbId = response.mediaFbId;
                // A null or empty mediaFbId counts as failure: the RuntimeException below goes to
                // the Exception handler and, not being an UploadException, is never retried.
                if (mediaFbId != null && mediaFbId.length() != 0) {
                    String uploadTag = currentInfo.uploadTag;
                    // The returned copy carries currentInfo's uploadKey and uploadTag plus the new
                    // mediaFbId and becomes this step's result.
                    return MsgrQuicksnapCreationInfo.copy(null, null, currentInfo, null, null, currentInfo.uploadKey, mediaFbId, null,
                            null, null, uploadTag, null, null, null, 16760825, 0L, 0L, false, false, false, false,
                            false);
                }
                throw CollectionFactory.newRuntimeException("mediaFbId is null or empty");
            } catch (CancellationException e) {
                AnnotationRecorder recorder = (AnnotationRecorder) ServiceLocator7.get(this.loggerProvider);
                String creationId = currentInfo.creationId;
                Preconditions2.checkNotNullArgument(creationId, 0);
                recorder.recordCancelled(creationId);
                throw e;
            } catch (Exception e) {
                UploadException uploadError = null;
                boolean retriable = false;
                // Only an UploadException can be retried: when its own flag is set or its status
                // code is 408, 429 or 503.
                if (e instanceof UploadException) {
                    uploadError = (UploadException) e;
                    int statusCode = uploadError.statusCode;
                    retriable = uploadError.isRetriable || statusCode == 408 || statusCode == 429 || statusCode == 503;
                }
                String errorCode = null;
                if (uploadError != null) {
                    int statusCode = MessagingHelpers2.boxInt(uploadError.statusCode).intValue();
                    // A status of 0 gives no code and the message is used instead; status 429
                    // yields "429", while status 0 with an empty message yields "Unknown".
                    if (statusCode != 0) {
                        errorCode = String.valueOf(statusCode);
                    }
                }
                if (errorCode == null) {
                    errorCode = CollectionFactory.messageOf(e);
                    if (errorCode.length() == 0) {
                        errorCode = "Unknown";
                    }
                }
                // Retriable failures are retried while fewer than four attempts were made.
                if (retriable && currentStep.attemptCount < 4) {
                    ((AnnotationRecorder) ServiceLocator7.get(this.loggerProvider)).recordRetry(currentInfo.creationId);
                    // A retry leaves only the retry annotation; the failure record, markFinished
                    // and metrics are skipped.
                    throw new RetryableStepException(e);
                }
                // Terminal failure: e.g. an UploadException with status 503 on attempt 4 lands
                // here with retriable true, is recorded, the creation is marked finished and
                // metrics use Ordinals.FIRST, or Ordinals.SECOND for other exceptions.
                AnnotationRecorder recorder = (AnnotationRecorder) ServiceLocator7.get(this.loggerProvider);
                String creationId = currentInfo.creationId;
                int attempt = currentStep.attemptCount;
                Preconditions2.checkNotNullArgument(creationId, 0);
                recorder.recordFailure(creationId, "upload", errorCode, attempt, retriable, retriable);
                recorder.markFinished(creationId);
                ((MetricsLogger) ServiceLocator7.get(this.metricsProvider)).logFailure(uploadError != null ? Ordinals.FIRST : Ordinals.SECOND, "upload", e);
                throw e;
            }
        } catch (Throwable throwable) {
            // Rethrows unchanged, so RetryableStepException and cancellation keep their types.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Bridges the callback-based upload session into a suspension: a pending result is made from
     * the continuation, resumed either at once with a wrapped error or through the session
     * callbacks, and then awaited. A URI without a path, or a path to a file that does not exist,
     * never starts a session and resumes with an illegal-argument error.
     */
    public static final Object uploadMedia(Uri uri, UploadMode uploadMode, SessionActionHandler2 sessionActionHandler2, String str, Map map, SuspendContinuation continuation) {
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        String path = uri.getPath();
        if (path == null) {
            Throwable illegalArgumentWithObject = MessagingUtils2.illegalArgumentWithObject(uri, "Invalid media URI path: ");
            launchSingleton.resumeWith(MessagingHelpers2.wrapError(illegalArgumentWithObject));
        } else {
            File file = new File(path);
            if (!file.exists()) {
                Throwable newIllegalArgument = Strings2.newIllegalArgument("Media file does not exist: ", path);
                launchSingleton.resumeWith(MessagingHelpers2.wrapError(newIllegalArgument));
            } else {
                // A mime type found from the extension wins over the caller's default, e.g. a path
                // ending in .png is sent as image/png rather than image/jpeg; with no extension or
                // no mapping the default stays.
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path);
                if (fileExtensionFromUrl != null && fileExtensionFromUrl.length() != 0) {
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(fileExtensionFromUrl);
                    if (mimeTypeFromExtension != null) {
                        str = mimeTypeFromExtension;
                    }
                }
                MediaSource mediaSource = new MediaSource(file, str);
                UploadRequestBuilder uploadRequestBuilder = new UploadRequestBuilder(uploadMode);
                uploadRequestBuilder.setConfig(UploadConfig.defaults());
                // The branch's extra parameters are attached to a request built with the default
                // upload config.
                LinkedHashMap copyOf = MapFactory2.copyOf(map);
                uploadRequestBuilder.extraParams = copyOf;
                // The callbacks are built around the pending result, which links the session's
                // outcome to the awaiting caller.
                UploadHandle createSession = sessionActionHandler2.createSession(new UploadRequest(uploadRequestBuilder), mediaSource, new ContinuationCallbacks(launchSingleton, 3));
                // A cancel handler built from the session handle and the handler is registered on
                // the pending result for when the wait is cancelled.
                launchSingleton.invokeOnCancel(new ActionRouter(createSession, sessionActionHandler2, 127));
            }
        }
        // On the error paths above, the pending result is already resumed before await is reached.
        return launchSingleton.await();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
