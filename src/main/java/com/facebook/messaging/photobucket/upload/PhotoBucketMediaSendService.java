package com.facebook.messaging.photobucket.upload;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.ContentResolver;

import app.messaging.ArgChecks;
import app.messaging.BucketPhoto;
import app.messaging.CoroutineLauncher;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchContext;
import app.messaging.DispatcherProvider;
import app.messaging.FeedLogger;
import app.messaging.LazyService;
import app.messaging.LazyServices;
import app.messaging.LogUtil;
import app.messaging.MarkerActions;
import app.messaging.MarkerInstanceKeys;
import app.MergedSuspendLambda;
import app.messaging.ResultBoxes;
import app.messaging.ResultUnwrapper;
import app.messaging.ServiceProvider;
import app.messaging.StringBuilders;
import app.messaging.StringFormats;
import app.messaging.SuspendContinuation;
import app.messaging.UploadPhotosContinuation;
import app.messaging.UploadResult;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

/**
 * Uploads a list of photos one at a time as a suspendable state machine. Each photo is copied to a
 * temp file on a background dispatcher and then uploaded. Success, failure and oversized counts
 * are returned and annotated on one marker.
 */
public final class PhotoBucketMediaSendService {
    public static final PhotoBucketMediaSendService instance = new PhotoBucketMediaSendService(0);
    /**
     * Supplies the FeedLogger used for every marker call in this class.
     */
    public static final LazyService traceProvider = LazyServices.create(164384);

    // Steps of the per-photo upload loop
    private static final int STEP_START = 0;
    private static final int STEP_NEXT = 1;
    private static final int STEP_FETCH_RESUMED = 2;
    private static final int STEP_FETCHED = 3;
    private static final int STEP_UPLOAD_RESUMED = 4;
    private static final int STEP_UPLOADED = 5;
    private static final int STEP_FAILED = 6;

    public PhotoBucketMediaSendService() {
    }

    /**
     * traceId is the maximum allowed photo size, in the units of BucketPhoto.size, and i is logged
     * as the entry point. Returns an UploadResult or COROUTINE_SUSPENDED. A failed photo never
     * ends the call; only cancellation and non-Exception throwables propagate.
     */
    public final Object uploadPhotos(ContentResolver contentResolver, File cacheDir,
            String momentId, List list, SuspendContinuation partialTrace, long traceId, long i) {
        UploadPhotosContinuation continuation;
        // A frame of this type with the high bit of label set means this method is being resumed,
        // and clearing the bit restores step label 1 or 2. Any other continuation belongs to the
        // caller, so a new frame wraps it.
        if (partialTrace instanceof UploadPhotosContinuation
                && (((UploadPhotosContinuation) partialTrace).label & Integer.MIN_VALUE) != 0) {
            continuation = (UploadPhotosContinuation) partialTrace;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new UploadPhotosContinuation(this, partialTrace);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object resolver = contentResolver;
        Object uploadDir;
        Iterator iterator = null;
        File tempFile = null;
        Object uploadOutcome = null;
        Exception uploadError = null;
        int markerInstanceKey;
        int successCount = 0;
        int failureCount = 0;
        int oversizedCount = 0;
        int index = 0;
        int currentIndex = 0;
        int step;
        switch (continuation.label) {
            case 0: {
                ResultUnwrapper.throwOnFailure(result);
                markerInstanceKey = MarkerInstanceKeys.INSTANCE.nextKey();
                ServiceProvider loggerProvider = traceProvider.provider;
                FeedLogger.markerStart((FeedLogger) loggerProvider.get(), 475530644, markerInstanceKey);
                FeedLogger.annotate((FeedLogger) loggerProvider.get(), "entrypoint", String.valueOf(i), 475530644,
                        markerInstanceKey);
                FeedLogger logger = (FeedLogger) loggerProvider.get();
                ArgChecks.checkParameter(momentId, 2);
                FeedLogger.annotate(logger, "moment_id", momentId, 475530644, markerInstanceKey);
                FeedLogger.annotateInt((FeedLogger) loggerProvider.get(), "image_count", 475530644,
                        markerInstanceKey, list.size());
                // An empty list ends the marker as a success and returns all-zero counts without
                // creating the upload folder.
                if (list.isEmpty()) {
                    FeedLogger.markerEndSuccess((FeedLogger) loggerProvider.get(), 475530644, markerInstanceKey);
                    UploadResult emptyResult = new UploadResult();
                    emptyResult.successCount = 0;
                    emptyResult.failureCount = 0;
                    emptyResult.oversizedCount = 0;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return emptyResult;
                }
                // Temp copies are written under this folder, and each is deleted once its photo is
                // handled.
                File uploadFolder = new File(cacheDir, "photo_bucket_uploads");
                uploadDir = uploadFolder;
                uploadFolder.mkdirs();
                list.size();
                FeedLogger.markerPoint((FeedLogger) loggerProvider.get(), "upload_batch_start", 475530644,
                        markerInstanceKey);
                step = STEP_START;
                break;
            }
            // Restores every local saved before label 1 was set; no temp file is restored because
            // none existed yet.
            case 1:
                // Resumed after copying a photo to a temp file
                currentIndex = continuation.I$5;
                index = continuation.I$4;
                oversizedCount = continuation.I$3;
                failureCount = continuation.I$2;
                successCount = continuation.I$1;
                markerInstanceKey = continuation.I$0;
                i = continuation.J$1;
                traceId = continuation.J$0;
                iterator = (Iterator) continuation.L$6;
                uploadDir = continuation.L$5;
                momentId = (String) continuation.L$3;
                list = (List) continuation.L$2;
                resolver = continuation.L$0;
                step = STEP_FETCH_RESUMED;
                break;
            // Also restores the temp file from L$8, so it can still be deleted after the upload
            // resumes.
            case 2:
                // Resumed after uploading a temp file
                currentIndex = continuation.I$5;
                index = continuation.I$4;
                oversizedCount = continuation.I$3;
                failureCount = continuation.I$2;
                successCount = continuation.I$1;
                markerInstanceKey = continuation.I$0;
                i = continuation.J$1;
                traceId = continuation.J$0;
                tempFile = (File) continuation.L$8;
                iterator = (Iterator) continuation.L$6;
                uploadDir = continuation.L$5;
                momentId = (String) continuation.L$3;
                list = (List) continuation.L$2;
                resolver = continuation.L$0;
                step = STEP_UPLOAD_RESUMED;
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }
        try {
            if (step == STEP_START) {
                iterator = list.iterator();
                step = STEP_NEXT;
            }
            while (true) {
                if (step == STEP_NEXT) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    // currentIndex is this photo's zero-based position and index becomes
                    // one-based, e.g. the third photo has currentIndex 2 and is logged as
                    // "3/size".
                    currentIndex = index;
                    index++;
                    tempFile = null;
                    BucketPhoto photo = (BucketPhoto) iterator.next();
                    // Only sizes strictly above traceId are skipped, so a photo exactly at the
                    // limit is uploaded. Skipped photos count as oversized rather than failed, and
                    // they are never copied.
                    if (photo.size > traceId) {
                        int size = list.size();
                        long photoSize = photo.size;
                        LogUtil.warn("PhotoBucketMediaSendService",
                                StringBuilders.create()
                                        .append("Skipping oversized photo ")
                                        .append(index).append("/").append(size)
                                        .append(": size=").append(photoSize)
                                        .append(", max=").append(traceId).toString());
                        oversizedCount++;
                        continue;
                    }
                    try {
                        FeedLogger.markerPoint((FeedLogger) LazyService.get(traceProvider), "upload_fetch_start",
                                475530644, markerInstanceKey);
                        DispatchContext backgroundContext = DispatcherProvider.background();
                        MergedSuspendLambda copyToTempFile = new MergedSuspendLambda(resolver, uploadDir, photo,
                                null, 17);
                        // All locals go into the frame before runOn, because a suspended return
                        // leaves this method. L$1, L$4 and L$7 are cleared, and L$8 is null since
                        // no temp file exists yet.
                        continuation.L$0 = resolver;
                        continuation.L$1 = null;
                        continuation.L$2 = list;
                        continuation.L$3 = momentId;
                        continuation.L$4 = null;
                        continuation.L$5 = uploadDir;
                        continuation.L$6 = iterator;
                        continuation.L$7 = null;
                        continuation.L$8 = null;
                        continuation.J$0 = traceId;
                        continuation.J$1 = i;
                        continuation.I$0 = markerInstanceKey;
                        continuation.I$1 = successCount;
                        continuation.I$2 = failureCount;
                        continuation.I$3 = oversizedCount;
                        continuation.I$4 = index;
                        continuation.I$5 = currentIndex;
                        continuation.label = 1;
                        result = CoroutineLauncher.runOn(continuation, backgroundContext, copyToTempFile);
                        if (result == suspended) {
                            return suspended;
                        }
                        step = STEP_FETCHED;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        uploadError = e;
                        step = STEP_FAILED;
                    }
                    continue;
                }
                if (step == STEP_FETCH_RESUMED) {
                    try {
                        ResultUnwrapper.throwOnFailure(result);
                        step = STEP_FETCHED;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        uploadError = e;
                        step = STEP_FAILED;
                    }
                    continue;
                }
                if (step == STEP_FETCHED) {
                    try {
                        tempFile = (File) result;
                        FeedLogger.markerPoint((FeedLogger) LazyService.get(traceProvider), "upload_fetch_end",
                                475530644, markerInstanceKey);
                        // A null copy counts as a failure but bypasses STEP_FAILED, so it is
                        // logged without a cause and has no temp file to delete.
                        if (tempFile == null) {
                            LogUtil.error("PhotoBucketMediaSendService",
                                    StringFormats.formatCountWithSuffix("Failed to copy photo ", "/",
                                            " to temp file", currentIndex + 1, list.size()));
                            failureCount++;
                            step = STEP_NEXT;
                            continue;
                        }
                        PhotoBucketPhotoUploader uploader = PhotoBucketPhotoUploader.instance;
                        continuation.L$0 = resolver;
                        continuation.L$1 = null;
                        continuation.L$2 = list;
                        continuation.L$3 = momentId;
                        continuation.L$4 = null;
                        continuation.L$5 = uploadDir;
                        continuation.L$6 = iterator;
                        continuation.L$7 = null;
                        // Unlike the fetch step, the temp file is saved here so every resume path
                        // can still delete it.
                        continuation.L$8 = tempFile;
                        continuation.J$0 = traceId;
                        continuation.J$1 = i;
                        continuation.I$0 = markerInstanceKey;
                        continuation.I$1 = successCount;
                        continuation.I$2 = failureCount;
                        continuation.I$3 = oversizedCount;
                        continuation.I$4 = index;
                        continuation.I$5 = currentIndex;
                        continuation.label = 2;
                        uploadOutcome = uploader.uploadPhoto(tempFile, momentId, continuation);
                        if (uploadOutcome == suspended) {
                            return suspended;
                        }
                        step = STEP_UPLOADED;
                    } catch (CancellationException e) {
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        throw e;
                    } catch (Exception e) {
                        uploadError = e;
                        step = STEP_FAILED;
                    } catch (Throwable t) {
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        throw t;
                    }
                    continue;
                }
                if (step == STEP_UPLOAD_RESUMED) {
                    try {
                        uploadOutcome = ResultBoxes.unbox(result);
                        step = STEP_UPLOADED;
                    } catch (CancellationException e) {
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        throw e;
                    } catch (Exception e) {
                        uploadError = e;
                        step = STEP_FAILED;
                    } catch (Throwable t) {
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        throw t;
                    }
                    continue;
                }
                if (step == STEP_UPLOADED) {
                    try {
                        // The outcome may carry a failure; rethrowing it sends the photo to
                        // STEP_FAILED instead of counting a success.
                        ResultUnwrapper.throwOnFailure(uploadOutcome);
                        successCount++;
                        list.size();
                    } catch (CancellationException e) {
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        throw e;
                    } catch (Exception e) {
                        uploadError = e;
                        step = STEP_FAILED;
                        continue;
                    } catch (Throwable t) {
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        throw t;
                    }
                    // On every path, success, failure or thrown, each photo's temp file is deleted
                    // before moving on.
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    step = STEP_NEXT;
                    continue;
                }
                // STEP_FAILED: log the failure and drop the temp file
                int failedNumber = currentIndex + 1;
                try {
                    LogUtil.errorWithCause("PhotoBucketMediaSendService",
                            StringFormats.formatCount(failedNumber, list.size(), "Failed to upload photo ", "/"),
                            uploadError);
                    failureCount++;
                } catch (Throwable t) {
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    throw t;
                }
                if (tempFile != null) {
                    tempFile.delete();
                }
                step = STEP_NEXT;
            }
        } catch (CancellationException e) {
            ((FeedLogger) LazyService.get(traceProvider)).markerEnd(MarkerActions.CANCELLED, "upload_cancelled",
                    475530644, markerInstanceKey);
            // Cancellation from any step ends the marker as cancelled and discards the counts
            // gathered so far.
            throw e;
        }
        ServiceProvider loggerProvider = traceProvider.provider;
        FeedLogger.markerPoint((FeedLogger) loggerProvider.get(), "upload_batch_end", 475530644, markerInstanceKey);
        FeedLogger.annotateInt((FeedLogger) loggerProvider.get(), "success_count", 475530644, markerInstanceKey,
                successCount);
        FeedLogger.annotateInt((FeedLogger) loggerProvider.get(), "failure_count", 475530644, markerInstanceKey,
                failureCount);
        FeedLogger.annotateInt((FeedLogger) loggerProvider.get(), "oversized_count", 475530644, markerInstanceKey,
                oversizedCount);
        UploadResult uploadResult = new UploadResult();
        uploadResult.successCount = successCount;
        uploadResult.failureCount = failureCount;
        uploadResult.oversizedCount = oversizedCount;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Every photo adds to exactly one count, so with a non-empty list this is true whenever
        // nothing succeeded. For example, 5 photos with 2 oversized and 3 failed end the marker as
        // failed.
        if (successCount == 0 && (failureCount > 0 || oversizedCount > 0)) {
            ((FeedLogger) loggerProvider.get()).markerEnd(MarkerActions.FAILED, "all_uploads_failed", 475530644,
                    markerInstanceKey);
            // Even when all uploads fail, the counts are returned rather than thrown.
            return uploadResult;
        }
        FeedLogger.markerEndSuccess((FeedLogger) loggerProvider.get(), 475530644, markerInstanceKey);
        return uploadResult;
    }

    public PhotoBucketMediaSendService(int i) {
    }
}
