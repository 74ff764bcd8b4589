/*
 * Completes the asynchronous results of four unrelated tasks, chosen by `id`: 0 loads the users
 * who can't be messaged before a group is created, 1 uploads an image, 2 uploads a video, and any
 * other value uploads audio. The five untyped `arg` slots hold different objects for each `id`, so
 * each branch casts them in its own way. On failure, the upload branches log the error and first
 * check whether to retry. If they do not retry, they stop tracking the resource and may record a
 * failed or cancelled result, which completes the caller's `SettableFuture`. On success, all three
 * upload branches end in one shared `complete` call with their own tracker, session, resource and
 * future.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bitmaps.exceptions.ImageResizingException;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.messaging.groups.create.dialog.CreateGroupWithoutBlockersDialog;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaUploadResult;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;

public final class MultiTaskCallback2 implements ResultCallback {
    /**
     * Each branch gives these slots its own types: `arg1` is the `ImageUploadHandler` for `id` 1,
     * the `MediaResource` for `id` 2 and the `CantMessageUsersHandler` for `id` 0.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Selects the branch in both `onFailure` and `onSuccess`; any value other than 0, 1 or 2 takes
     * the audio branch.
     */
    public final int id;

    /**
     * The parameters come in the order `id`, `arg4`, `arg2`, `arg5`, `arg1`, `arg3`, not in field
     * order, so a caller must pass arguments in this shuffled order.
     */
    @NeverInline
    public MultiTaskCallback2(int id, Object arg4, Object arg2, Object arg5, Object arg1, Object arg3) {
        this.id = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public void onFailure(Throwable throwable) {
        switch (this.id) {
            // A failed load only clears the loading flag and logs, so no dialog is shown and the
            // handler can start another load.
            case 0:
                ((CantMessageUsersHandler) this.arg1).isLoading = false;
                Logger4.log("GroupCreateFailureWithCantMessageUsersHandler",
                        "Fail to load cantMessageUsers for group create in thread view.");
                return;
            case 1: {
                Preconditions2.checkThrowable(throwable, 0);
                ImageUploadHandler imageUploadHandler = (ImageUploadHandler) this.arg1;
                FbUserSession fbUserSession = (FbUserSession) this.arg5;
                MediaResource mediaResource = (MediaResource) this.arg3;
                // The failure is logged under the media id before the retry decision, so every
                // failed attempt is logged, including attempts that are then retried.
                imageUploadHandler.logger.logFailure(mediaResource.mediaId, throwable);
                if (throwable instanceof ServiceException) {
                    // Only a `ServiceException` whose code is `SEGMENTED_TRANSCODE_ERROR` leads to
                    // a retry: the resource is tracked again under its upload key and resubmitted
                    // with the same request, and `arg2` is not completed on this path.
                    if (((ServiceException) throwable).errorCode == PaymentRequestStatus.SEGMENTED_TRANSCODE_ERROR) {
                        UploadRequest2 uploadRequest = (UploadRequest2) this.arg4;
                        ((UploadTracker) ServiceLocator4.get(fbUserSession, 147833)).track(MediaUploadKey.of(mediaResource));
                        imageUploadHandler.retry(fbUserSession, uploadRequest, mediaResource);
                        return;
                    }
                }
                // Tracked resources are removed from the resource tracker before the status check,
                // so this removal happens even when no failure result is recorded.
                if (MediaTypeChecker.isTracked(mediaResource)) {
                    imageUploadHandler.resourceTracker.remove(mediaResource);
                }
                // The failure is recorded and the future in `arg2` is set only when the upload
                // status is not `STATE_NONE`; otherwise the method returns and leaves the future
                // unset.
                if (UploadStatusChecker.getStatus(fbUserSession, mediaResource).status != IntConstants.STATE_NONE) {
                    Object[] formatArgs = new Object[]{mediaResource.displayName};
                    Logger4.logWithArgs(ImageUploadHandler.class, "MediaResource upload failed: %s", throwable, formatArgs);
                    // A `CancellationException` marks the upload as cancelled; any other throwable
                    // marks it as failed.
                    boolean cancelled = throwable instanceof CancellationException;
                    UploadStateStore uploadStateStore = imageUploadHandler.stateStore;
                    if (cancelled) {
                        uploadStateStore.markCancelled(fbUserSession, mediaResource, throwable);
                    } else {
                        uploadStateStore.markFailed(fbUserSession, mediaResource, throwable);
                    }
                    // The image branch passes null in the third argument even when the upload was
                    // cancelled; the audio branch passes the media id there on cancellation.
                    UploadResult3 failure = imageUploadHandler.resourceTracker.record(fbUserSession, mediaResource, null, throwable);
                    // The event is sent before the future is completed, so anything that waits on
                    // the future runs after the event has been dispatched.
                    imageUploadHandler.eventSink.send(CollectionFactory.singletonList(StringTable.lookupString(22)));
                    ((SettableFuture) this.arg2).set(failure);
                }
                return;
            }
            case 2: {
                Preconditions2.checkThrowable(throwable, 0);
                VideoUploadHandler videoUploadHandler = (VideoUploadHandler) this.arg4;
                FbUserSession fbUserSession = (FbUserSession) this.arg2;
                MediaResource mediaResource = (MediaResource) this.arg1;
                String mediaId = mediaResource.mediaId;
                videoUploadHandler.logger.logFailure(mediaId, throwable);
                String cancelledId = null;
                // Video retries only when a `RuntimeException` wraps an `ImageResizingException`;
                // the sanitized error text is attached to the stored event when a lookup for the
                // resource exists.
                if (throwable instanceof RuntimeException) {
                    if (throwable.getCause() instanceof ImageResizingException) {
                        ResizeInfo lookup = UploadStateStore.lookup(videoUploadHandler.stateStore, mediaResource);
                        if (lookup != null) {
                            lookup.event.putParam(StringTable13.getStringByIndex(1300), ErrorSanitizer.sanitize(throwable.toString()));
                        }
                        UploadRequest2 uploadRequest = (UploadRequest2) this.arg5;
                        // The retry request copies every field of the original request and sets
                        // only the final constructor flag to true.
                        UploadRequest2 retryRequest = new UploadRequest2(uploadRequest.uploadType, uploadRequest.relativeUrlPrefix, uploadRequest.expectedResponseDataKey, uploadRequest.attachmentCaption, uploadRequest.sendMessageByServer, true);
                        videoUploadHandler.tracker.track(MediaUploadKey.of(mediaResource));
                        videoUploadHandler.retry(retryRequest, mediaResource);
                        return;
                    }
                }
                if (MediaTypeChecker.isTracked(mediaResource)) {
                    videoUploadHandler.resourceTracker.remove(mediaResource);
                }
                if (UploadStatusChecker.getStatus(fbUserSession, mediaResource).status != IntConstants.STATE_NONE) {
                    Object[] formatArgs = new Object[]{mediaResource.displayName};
                    Logger4.logWithArgs(VideoUploadHandler.class, "MediaResource upload failed: %s", throwable, formatArgs);
                    boolean cancelled = throwable instanceof CancellationException;
                    UploadStateStore uploadStateStore = videoUploadHandler.stateStore;
                    if (cancelled) {
                        uploadStateStore.markCancelled(fbUserSession, mediaResource, throwable);
                        // `cancelledId` holds the media id only on cancellation and stays null for
                        // other failures; it is stored in the failure result.
                        cancelledId = mediaId;
                    } else {
                        uploadStateStore.markFailed(fbUserSession, mediaResource, throwable);
                    }
                    MediaUploadKey uploadKey = MediaUploadKey.of(mediaResource);
                    UploadTracker uploadTracker = videoUploadHandler.tracker;
                    // The error type is taken from the result already stored for this upload key.
                    // If no result is stored, a warning is reported and `UNKNOWN` is used; a
                    // stored result with a null error type also becomes `UNKNOWN`.
                    UploadResult3 previousResult = uploadTracker.find(uploadKey);
                    UploadErrorType errorType;
                    if (previousResult == null) {
                        ServiceLocator7.getErrorReporter(videoUploadHandler.errorReporterKey).warn(StringTable13.getStringByIndex(902), StringTable13.getStringByIndex(917));
                        errorType = UploadErrorType.UNKNOWN;
                    } else {
                        errorType = previousResult.errorType;
                        if (errorType == null) {
                            errorType = UploadErrorType.UNKNOWN;
                        }
                    }
                    Integer state = IntConstants.STATE_UNKNOWN;
                    UploadResult3 failure = new UploadResult3(null, errorType, null, state, cancelledId, throwable);
                    // The new failure replaces whatever was stored under this key, and then the
                    // resource tracker is flushed before the event is sent and the future is set.
                    uploadTracker.store(uploadKey, failure);
                    videoUploadHandler.resourceTracker.flush();
                    videoUploadHandler.eventSink.send(CollectionFactory.singletonList(StringTable.lookupString(22)));
                    ((SettableFuture) this.arg3).set(failure);
                }
                return;
            }
            default: {
                Preconditions2.checkThrowable(throwable, 0);
                AudioUploadHandler audioUploadHandler = (AudioUploadHandler) this.arg1;
                FbUserSession fbUserSession = (FbUserSession) this.arg5;
                MediaResource mediaResource = (MediaResource) this.arg3;
                String mediaId = mediaResource.mediaId;
                ((UploadLogger) ServiceLocator7.get(audioUploadHandler.serviceKey)).logFailure(mediaId, throwable);
                // Unlike the image and video branches, the audio branch also records the failure
                // message against the media id before the retry check, so retried attempts are
                // recorded too.
                AudioUploadHandler.getTracker(audioUploadHandler).record(throwable.getMessage(), mediaId);
                if (throwable instanceof ServiceException) {
                    if (((ServiceException) throwable).errorCode == PaymentRequestStatus.SEGMENTED_TRANSCODE_ERROR) {
                        UploadRequest2 uploadRequest = (UploadRequest2) this.arg4;
                        ((UploadTracker) ServiceLocator7.get(audioUploadHandler.trackerKey)).track(MediaUploadKey.of(mediaResource));
                        audioUploadHandler.retry(uploadRequest, mediaResource);
                        return;
                    }
                }
                if (MediaTypeChecker.isTracked(mediaResource)) {
                    AudioUploadHandler.getResourceTracker(audioUploadHandler).remove(mediaResource);
                }
                AudioUploadHandler.getResourceTracker(audioUploadHandler);
                if (UploadStatusChecker.getStatus(fbUserSession, mediaResource).status != IntConstants.STATE_NONE) {
                    Object[] formatArgs = new Object[]{mediaResource.displayName};
                    Logger4.logWithArgs(AudioUploadHandler.class, "MediaResource upload failed: %s", throwable, formatArgs);
                    boolean cancelled = throwable instanceof CancellationException;
                    UploadStateStore uploadStateStore = (UploadStateStore) ServiceLocator7.get(audioUploadHandler.stateKey);
                    // `cancelledId` starts as the media id and is cleared on a plain failure, so
                    // only a cancellation passes the id to `record`, as in the video branch.
                    String cancelledId = mediaId;
                    if (cancelled) {
                        uploadStateStore.markCancelled(fbUserSession, mediaResource, throwable);
                    } else {
                        uploadStateStore.markFailed(fbUserSession, mediaResource, throwable);
                        cancelledId = null;
                    }
                    UploadResult3 failure = AudioUploadHandler.getResourceTracker(audioUploadHandler).record(fbUserSession, mediaResource, cancelledId, throwable);
                    ((MessageSendChannel) ServiceLocator7.get(audioUploadHandler.sendKey)).send(CollectionFactory.singletonList(StringTable.lookupString(22)));
                    ((SettableFuture) this.arg2).set(failure);
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Each upload branch assigns these locals and then breaks to the shared `complete` call;
        // case 0 returns early and never reaches it.
        MediaUploadResult mediaUploadResult;
        MediaResource mediaResource;
        UploadStatusChecker uploadStatusChecker;
        FbUserSession fbUserSession;
        Object future;
        switch (this.id) {
            // The loading flag is cleared first. The blockers dialog is shown only for a non-null,
            // non-empty list, with a listener built from the context, session, handler and thread
            // summary; a null or empty list ends with nothing more done.
            case 0: {
                ImmutableList cantMessageUsers = (ImmutableList) result;
                CantMessageUsersHandler handler = (CantMessageUsersHandler) this.arg1;
                handler.isLoading = false;
                AppFragmentManager fragmentManager = (AppFragmentManager) this.arg2;
                ThreadSummary threadSummary = (ThreadSummary) this.arg3;
                Context context = (Context) this.arg4;
                FbUserSession session = (FbUserSession) this.arg5;
                if (cantMessageUsers != null && !cantMessageUsers.isEmpty()) {
                    CreateGroupWithoutBlockersDialog.show(fragmentManager, new GroupCreateDialogListener(context, session, handler, threadSummary), cantMessageUsers);
                    return;
                }
                return;
            }
            case 1: {
                mediaUploadResult = (MediaUploadResult) result;
                // A null image result goes through `onFailure`, so its logging, status check and
                // future completion run as for a real failure.
                if (mediaUploadResult == null) {
                    onFailure(CollectionFactory.newThrowable("MediaUploadResult is null"));
                    return;
                }
                mediaResource = (MediaResource) this.arg3;
                ImageUploadHandler imageUploadHandler = (ImageUploadHandler) this.arg1;
                imageUploadHandler.resultStore.record(mediaResource);
                uploadStatusChecker = imageUploadHandler.resourceTracker;
                fbUserSession = (FbUserSession) this.arg5;
                future = this.arg2;
                break;
            }
            case 2: {
                mediaUploadResult = (MediaUploadResult) result;
                if (mediaUploadResult == null) {
                    // For video, a null result throws instead of taking the failure path, so the
                    // future in `arg3` is not completed here.
                    throw CollectionFactory.throwNullIllegalState();
                }
                mediaResource = (MediaResource) this.arg1;
                VideoUploadHandler videoUploadHandler = (VideoUploadHandler) this.arg4;
                videoUploadHandler.resultStore.record(mediaResource);
                uploadStatusChecker = videoUploadHandler.resourceTracker;
                fbUserSession = (FbUserSession) this.arg2;
                future = this.arg3;
                break;
            }
            default: {
                mediaUploadResult = (MediaUploadResult) result;
                Preconditions2.checkNotNullValue(mediaUploadResult);
                mediaResource = (MediaResource) this.arg3;
                AudioUploadHandler audioUploadHandler = (AudioUploadHandler) this.arg1;
                ((AudioResultStore) ServiceLocator7.get(audioUploadHandler.resultKey)).record(mediaResource);
                AudioTrackerLogger audioTrackerLogger = AudioUploadHandler.getMetrics(audioUploadHandler);
                // A marker is started for the media id; when it comes back null, both marks below
                // are skipped and only the result is recorded and completed.
                String startMarker = audioTrackerLogger.startMarker(4, mediaResource.mediaId);
                if (startMarker != null) {
                    // A partial upload gets an extra mark with code 1167 before the metrics mark.
                    if (mediaUploadResult.isPartial) {
                        audioTrackerLogger.mark(startMarker, null, 4, 1167);
                    }
                    Long timestampA = CoroutineUtils.boxLong(mediaResource.timestampA);
                    Long timestampB = CoroutineUtils.boxLong(mediaResource.timestampB);
                    Long startTime = CoroutineUtils.boxLong(mediaUploadResult.startTimeMs);
                    Long endTime = CoroutineUtils.boxLong(mediaUploadResult.endTimeMs);
                    Long defaultValue = BooleanUtils2.defaultLong();
                    // The list has ten values in fixed positions: the resource's two timestamps,
                    // the upload start and end times, a default, the size in bytes, the attempt
                    // count, the default again, the file size and the elapsed time.
                    ImmutableList metrics = ImmutableList.of(timestampA, timestampB, startTime, endTime, defaultValue, CoroutineUtils.boxLong(mediaUploadResult.sizeBytes), Long.valueOf((long) mediaUploadResult.attempts), defaultValue, Long.valueOf(mediaResource.fileSize), Long.valueOf(mediaUploadResult.elapsedMs));
                    Preconditions2.checkNotNull(metrics);
                    audioTrackerLogger.mark(startMarker, metrics, 4, 1148);
                }
                uploadStatusChecker = AudioUploadHandler.getResourceTracker(audioUploadHandler);
                fbUserSession = (FbUserSession) this.arg5;
                future = this.arg2;
                break;
            }
        }
        // The shared ending for all three upload branches: the tracker each branch picked
        // completes the future with the successful upload result.
        uploadStatusChecker.complete(fbUserSession, mediaResource, mediaUploadResult, (SettableFuture) future);
    }
}
