/*
 * Runs photo bucket classification as an androidx WorkManager worker: startWork launches
 * StartWorkContinuation on the worker's scope, and that lambda calls the static suspend helpers in
 * this class in sequence. processAllPendingClassifications fetches a batch of pending attachments
 * and launches one ClassifyItemContinuation per item under a shared semaphore. It then awaits them
 * all and counts the true and false results. classifyAttachment loads a bitmap for one item, runs
 * the classifier on it, serializes the result and writes it to the mailbox, returning true only
 * after the write. cleanupExpiredEntries and deleteStaleEntries run mailbox tasks that prune older
 * rows. Each helper is a resumable state machine whose progress lives in its continuation's label
 * and fields.
 */
package com.facebook.messaging.photobucket.enqueue;

import app.messaging.AttachmentWriteTask;
import app.messaging.CancellableTask;
import app.messaging.BaseListenableWorker;
import kotlin.coroutines.jvm.internal.Boxing;
import app.messaging.CancellableCall;
import app.messaging.ClassificationResult;
import app.messaging.ClassifyAttachmentContinuation;
import app.messaging.ClassifyFailure;
import app.messaging.CleanupContinuation;
import app.messaging.Clock;
import app.messaging.Clock3;
import app.messaging.Clocks;
import app.messaging.CollectionErrors;
import app.messaging.IterationGuard;
import app.messaging.CollectionSizing;
import app.messaging.CommonHelpers;
import kotlin.coroutines.Continuation;
import app.messaging.Continuations;
import app.messaging.CoroutineContexts;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.Deferreds;
import app.messaging.FailureResult2;
import app.messaging.FutureBinder;
import app.messaging.ImageLoadFailure;
import app.messaging.ImageLoader;
import app.messaging.InferenceFailure;
import app.messaging.Injector;
import app.messaging.InjectorLazies;
import app.messaging.InstanceKeys;
import app.messaging.LogHelper;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxApiHandleProvider;
import app.messaging.MailboxCallback;
import app.messaging.MailboxFuture;
import app.messaging.MailboxIdCallback;
import app.messaging.MailboxIdTask;
import app.messaging.MailboxStringTask;
import app.messaging.MailboxRequestTask;
import app.messaging.MobileConfigProvider;
import app.messaging.PendingAttachment;
import app.messaging.PerfLogger;
import app.messaging.PermitSemaphore;
import app.messaging.PhotoBucketMailbox;
import app.messaging.ProcessAllContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.SemaphoreSettings;
import app.messaging.ServiceLocator7;
import app.messaging.SessionChecks;
import app.messaging.SessionServices;
import app.messaging.StaleEntry;
import app.messaging.StringBytes;
import app.messaging.StringConcat;
import app.messaging.StringPool;
import app.messaging.StringTable;
import app.messaging.StringTrim;
import app.messaging.Unboxing;
import app.messaging.UnreachableCode;
import app.messaging.WorkerContinuation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.work.WorkerParameters;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.photobucket.scenex.PhotoBucketSceneXClassifier;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Classifies pending photo bucket attachments with the SceneX classifier and writes the results to the mailbox.
 */
public final class PhotoBucketClassificationWorker extends BaseListenableWorker {
    /**
     * Every per-item async task and the StartWorkContinuation run are launched in this one scope.
     */
    public final CoroutineScope scope = CoroutineUtils.createScope();

    public PhotoBucketClassificationWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    /**
     * Suspend function for one attachment that ends in a boxed Boolean. It returns false when the
     * item has no image URL. It also returns false when a ClassifyFailure or another Exception
     * occurs: the failure is logged and, with perf logging on, the item marker is closed with
     * status 3. It returns true after the mailbox write succeeds, closing the marker with status
     * 2. Throwables that are not Exceptions propagate. Once the bitmap is loaded, it is recycled
     * on every exit path before the return or rethrow.
     */
    public static final Object classifyAttachment(FbUserSession session, Clock3 clock, PendingAttachment item,
            PhotoBucketClassificationWorker worker, PerfLogger perfLogger, ImageLoader imageLoader,
            PhotoBucketSceneXClassifier classifier, PhotoBucketMailbox mailbox, Continuation continuation,
            boolean perfLoggingEnabled) {
        try {
            PendingAttachment currentItem = item;
            PerfLogger currentPerfLogger = perfLogger;
            PhotoBucketMailbox currentMailbox = mailbox;
            Clock3 currentClock = clock;
            PhotoBucketSceneXClassifier currentClassifier = classifier;
            int isOwnState;
            // The caller's continuation is taken as this function's own state only when it is a
            // ClassifyAttachmentContinuation of type 1; any other continuation is wrapped by a new
            // state below.
            if (continuation instanceof ClassifyAttachmentContinuation) {
                int type = ((ClassifyAttachmentContinuation) continuation).type;
                isOwnState = 1;
                if (type != 1) {
                    isOwnState = 0;
                }
            } else {
                isOwnState = 0;
            }
            // Reuse the caller's state when resuming, otherwise start a new state machine.
            ClassifyAttachmentContinuation state;
            resume: {
                if (isOwnState != 0) {
                    state = (ClassifyAttachmentContinuation) continuation;
                    int stateLabel = state.label;
                    // A set top bit marks a resume and is cleared by subtracting
                    // Integer.MIN_VALUE; for example, a stored 0x80000002 becomes label 2, so
                    // execution resumes after classification.
                    if ((stateLabel & 0x80000000) != 0) {
                        state.label = stateLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                state = new ClassifyAttachmentContinuation(worker, continuation, 1);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            int instanceKey;
            String errorDetail;
            String errorPrefix;
            ClassifyFailure failure;
            String errorReason;
            // These labeled blocks route control: classifyFailed handles ClassifyFailure,
            // unexpectedError handles other Exceptions, recycleAndRethrow recycles the bitmap
            // before rethrowing, and classified and written mark where normal execution continues.
            classifyFailed: {
                Throwable error;
                unexpectedError: {
                    Bitmap bitmap;
                    Throwable pendingError;
                    recycleAndRethrow: {
                        written: {
                            classified: {
                                // Resume dispatch: label 3 follows the mailbox write, 2 follows
                                // classification, 1 follows the bitmap load, and 0 is the first
                                // call; any other label throws.
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                throw RuntimeHelpers.illegalResumeState();
                                            }
                                            // After the write, only the item, perf logger, bitmap,
                                            // flag and instance key were kept; a failed write
                                            // result goes through recycleAndRethrow, so the bitmap
                                            // is still recycled.
                                            instanceKey = state.instanceKey;
                                            perfLoggingEnabled = state.perfLoggingEnabled;
                                            bitmap = (Bitmap) state.bitmap;
                                            currentPerfLogger = (PerfLogger) state.perfLogger;
                                            currentItem = (PendingAttachment) state.item;
                                            try {
                                                if (false) {
                                                    throw (ClassifyFailure) null;
                                                }
                                                try {
                                                    ResultUnwrapper2.throwIfFailed(result);
                                                    break written;
                                                } catch (Throwable caught) {
                                                    pendingError = caught;
                                                    break recycleAndRethrow;
                                                }
                                            } catch (ClassifyFailure caught) {
                                                failure = caught;
                                                break classifyFailed;
                                            } catch (Exception caught) {
                                                error = caught;
                                                break unexpectedError;
                                            }
                                        }
                                        // After classification, result holds the
                                        // ClassificationResult; if it carries a failure, the
                                        // bitmap is recycled before the failure reaches its
                                        // handler.
                                        instanceKey = state.instanceKey;
                                        perfLoggingEnabled = state.perfLoggingEnabled;
                                        bitmap = (Bitmap) state.bitmap;
                                        currentPerfLogger = (PerfLogger) state.perfLogger;
                                        currentClock = (Clock3) state.clock;
                                        currentMailbox = (PhotoBucketMailbox) state.mailbox;
                                        currentItem = (PendingAttachment) state.item;
                                        try {
                                            if (false) {
                                                throw (ClassifyFailure) null;
                                            }
                                            try {
                                                ResultUnwrapper2.throwIfFailed(result);
                                                break classified;
                                            } catch (Throwable caught) {
                                                pendingError = caught;
                                                break recycleAndRethrow;
                                            }
                                        } catch (ClassifyFailure caught) {
                                            failure = caught;
                                            break classifyFailed;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break unexpectedError;
                                        }
                                    }
                                    // After the bitmap load, no bitmap is held yet, so a failed
                                    // load goes straight to the failure handlers with nothing to
                                    // recycle.
                                    instanceKey = state.instanceKey;
                                    perfLoggingEnabled = state.perfLoggingEnabled;
                                    currentPerfLogger = (PerfLogger) state.perfLogger;
                                    currentClock = (Clock3) state.clock;
                                    currentMailbox = (PhotoBucketMailbox) state.mailbox;
                                    currentClassifier = (PhotoBucketSceneXClassifier) state.classifier;
                                    currentItem = (PendingAttachment) state.item;
                                    try {
                                        if (false) {
                                            throw (ClassifyFailure) null;
                                        }
                                        ResultUnwrapper2.throwIfFailed(result);
                                    } catch (ClassifyFailure caught) {
                                        failure = caught;
                                        break classifyFailed;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break unexpectedError;
                                    }
                                } else {
                                    ResultUnwrapper2.throwIfFailed(result);
                                    // The instance key tags every marker call for this item; when
                                    // perf logging is off it stays 0, and no marker call is made
                                    // with it.
                                    if (perfLoggingEnabled) {
                                        instanceKey = InstanceKeys.INSTANCE.next();
                                    } else {
                                        instanceKey = 0;
                                    }
                                    try {
                                        if (false) {
                                            throw (ClassifyFailure) null;
                                        }
                                        // The playable URL is preferred over the preview URL.
                                        String imageUrl = item.playableUrl;
                                        String playableUrl = imageUrl;
                                        if (imageUrl == null) {
                                            imageUrl = item.previewUrl;
                                        }
                                        // With neither URL present, the item returns false before
                                        // any marker starts, so no marker needs to be closed.
                                        if (imageUrl == null) {
                                            StringConcat.warnConcat("No image URL available for attachment ", item.attachmentId,
                                                    "PhotoBucketClassificationWorker");
                                            return false;
                                        }
                                        if (perfLoggingEnabled) {
                                            ServiceLocator7.markerLogger(perfLogger.markerKey).markerStartWithCancelPolicy(475533303, false, instanceKey);
                                            String shadowTestMode = String.valueOf(SessionChecks.isShadowTestMode(session));
                                            ServiceLocator7.markerLogger(perfLogger.markerKey).markerAnnotate(475533303, instanceKey, "shadow_test_mode", shadowTestMode);
                                            // image_url_type records which URL was chosen, decided
                                            // by whether playableUrl was non-null.
                                            String urlType = playableUrl != null ? "playable" : "preview";
                                            ServiceLocator7.markerLogger(perfLogger.markerKey).markerAnnotate(475533303, instanceKey, "image_url_type", urlType);
                                        }
                                        if (perfLoggingEnabled) {
                                            perfLogger.markPoint(instanceKey, StringTable.get(134));
                                        }
                                        // Everything needed after the load is stored in the state
                                        // object first, because a suspension returns from this
                                        // method and its locals are lost.
                                        state.item = item;
                                        state.classifier = classifier;
                                        state.extra = null;
                                        state.mailbox = mailbox;
                                        state.session = session;
                                        state.clock = clock;
                                        state.perfLogger = perfLogger;
                                        state.perfLoggingEnabled = perfLoggingEnabled;
                                        state.instanceKey = instanceKey;
                                        state.label = 1;
                                        // The loader gets the chosen URL, this state as
                                        // continuation and 512 as its last argument; the Bitmap
                                        // comes back either directly or on resume at label 1.
                                        result = ImageLoader.loadBitmap(imageLoader, imageUrl, state, 512);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (ClassifyFailure caught) {
                                        failure = caught;
                                        break classifyFailed;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break unexpectedError;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (ClassifyFailure) null;
                                    }
                                    // result holds the Bitmap on both the direct path and the
                                    // resume path.
                                    bitmap = (Bitmap) result;
                                    if (perfLoggingEnabled) {
                                        currentPerfLogger.markPoint(instanceKey, StringPool.get(371));
                                    }
                                    try {
                                        if (perfLoggingEnabled) {
                                            currentPerfLogger.markPoint(instanceKey, "inference_start");
                                        }
                                        // The classifier and session are not needed after
                                        // inference and are cleared; the bitmap is kept in the
                                        // state so that later steps can recycle it.
                                        state.item = currentItem;
                                        state.classifier = null;
                                        state.extra = null;
                                        state.mailbox = currentMailbox;
                                        state.session = null;
                                        state.clock = currentClock;
                                        state.perfLogger = currentPerfLogger;
                                        state.bitmap = bitmap;
                                        state.perfLoggingEnabled = perfLoggingEnabled;
                                        state.instanceKey = instanceKey;
                                        state.label = 2;
                                        // The classifier is given null as its second argument; its
                                        // ClassificationResult arrives either directly or on
                                        // resume at label 2.
                                        result = currentClassifier.classify(bitmap, null, state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable caught) {
                                        pendingError = caught;
                                        break recycleAndRethrow;
                                    }
                                } catch (ClassifyFailure caught) {
                                    failure = caught;
                                    break classifyFailed;
                                } catch (Exception caught) {
                                    error = caught;
                                    break unexpectedError;
                                }
                            }
                            try {
                                if (false) {
                                    throw (ClassifyFailure) null;
                                }
                                try {
                                    ClassificationResult classification = (ClassificationResult) result;
                                    if (perfLoggingEnabled) {
                                        currentPerfLogger.markPoint(instanceKey, "inference_end");
                                    }
                                    // The serialized result string is converted to bytes, and
                                    // those bytes are the payload of the AttachmentWriteTask.
                                    String serialized = ClassificationResult.SERIALIZER.serialize(classification);
                                    byte[] payload = StringBytes.toBytes(serialized);
                                    if (perfLoggingEnabled) {
                                        currentPerfLogger.markPoint(instanceKey, "msys_write_start");
                                    }
                                    // Thread key, message id, attachment id and attachment index
                                    // go into the write task; the index is passed as its decimal
                                    // string, so 2 becomes "2".
                                    long threadKey = currentItem.threadKey;
                                    String messageId = currentItem.messageId;
                                    String attachmentId = currentItem.attachmentId;
                                    int attachmentIndex = currentItem.attachmentIndex;
                                    state.item = currentItem;
                                    state.classifier = null;
                                    state.extra = null;
                                    state.mailbox = null;
                                    state.session = null;
                                    state.clock = null;
                                    state.perfLogger = currentPerfLogger;
                                    state.bitmap = bitmap;
                                    state.perfLoggingEnabled = perfLoggingEnabled;
                                    state.instanceKey = instanceKey;
                                    state.label = 3;
                                    // The cancellable call links the mailbox future to this
                                    // coroutine: the MailboxCallback registered on the future
                                    // completes it. Label 3 is stored before the task runs in case
                                    // the call suspends.
                                    CancellableCall call = Continuations.cancellable(state, 1);
                                    // The time passed to the write task comes from the Clock3
                                    // supplied by the caller.
                                    long now = currentClock.now();
                                    String index = String.valueOf(attachmentIndex);
                                    MailboxApiHandle apiHandle = CoroutineUtils.apiHandle(currentMailbox, 0);
                                    MailboxFutureImpl future = CancellableTask.create(apiHandle);
                                    CommonHelpers.execute(future, apiHandle, new AttachmentWriteTask(future, currentMailbox, messageId,
                                            attachmentId, index, payload, threadKey, now), false);
                                    future.addResultCallback(new MailboxCallback(attachmentId, call, 5));
                                    Object callResult = call.getResult();
                                    // The write's value itself is not used; the code only checks
                                    // for suspension, and any other value continues to the written
                                    // step.
                                    if ((callResult != suspended ? Unit.INSTANCE : callResult) == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable caught) {
                                    pendingError = caught;
                                    break recycleAndRethrow;
                                }
                            } catch (ClassifyFailure caught) {
                                failure = caught;
                                break classifyFailed;
                            } catch (Exception caught) {
                                error = caught;
                                break unexpectedError;
                            }
                        }
                        try {
                            if (false) {
                                throw (ClassifyFailure) null;
                            }
                            Boolean success;
                            try {
                                // Success path: the item marker is closed with status 2, then the
                                // bitmap is recycled before true is returned.
                                if (perfLoggingEnabled) {
                                    currentPerfLogger.markPoint(instanceKey, "msys_write_end");
                                }
                                if (perfLoggingEnabled) {
                                    ServiceLocator7.markerLogger(currentPerfLogger.markerKey).markerEnd(475533303, instanceKey, (short) 2);
                                }
                                success = true;
                            } catch (Throwable caught) {
                                pendingError = caught;
                                break recycleAndRethrow;
                            }
                            bitmap.recycle();
                            return success;
                        } catch (ClassifyFailure caught) {
                            failure = caught;
                            break classifyFailed;
                        } catch (Exception caught) {
                            error = caught;
                            break unexpectedError;
                        }
                    }
                    // The bitmap is recycled once and the saved failure is rethrown, so it reaches
                    // the matching handler below; Throwables that are neither ClassifyFailure nor
                    // Exception leave the method.
                    try {
                        bitmap.recycle();
                        throw pendingError;
                    } catch (ClassifyFailure caught) {
                        failure = caught;
                        break classifyFailed;
                    } catch (Exception caught) {
                        error = caught;
                    }
                }
                // Unexpected exceptions are logged with the attachment id; with perf logging on,
                // the reason is the message passed through StringTrim.take with 200 and prefixed
                // with UnexpectedError.
                LogHelper.errorWithCause("PhotoBucketClassificationWorker",
                        StringConcat.concat("Unexpected error classifying attachment ", currentItem.attachmentId), error);
                if (perfLoggingEnabled) {
                    String message = error.getMessage();
                    errorDetail = message != null ? StringTrim.take(message, 200) : null;
                    errorPrefix = "UnexpectedError: ";
                    errorReason = StringConcat.concat(errorPrefix, errorDetail);
                    ServiceLocator7.markerLogger(currentPerfLogger.markerKey).markerAnnotate(475533303, instanceKey, "error_reason", errorReason);
                    ServiceLocator7.markerLogger(currentPerfLogger.markerKey).markerEnd(475533303, instanceKey, (short) 3);
                }
                return false;
            }
            LogHelper.errorWithCause("PhotoBucketClassificationWorker",
                    StringConcat.concat("Failed to classify image for attachment ", currentItem.attachmentId), failure);
            // An ImageLoadFailure reports its uri and an InferenceFailure a fixed reason; any
            // other ClassifyFailure subtype throws from noWhenBranchMatched, but only when perf
            // logging is on.
            if (perfLoggingEnabled) {
                if (!(failure instanceof ImageLoadFailure)) {
                    if (!(failure instanceof InferenceFailure)) {
                        throw RuntimeHelpers.noWhenBranchMatched();
                    }
                    errorReason = "InferenceError";
                } else {
                    errorDetail = ((ImageLoadFailure) failure).uri;
                    errorPrefix = "ImageLoadError: ";
                    errorReason = StringConcat.concat(errorPrefix, errorDetail);
                }
                ServiceLocator7.markerLogger(currentPerfLogger.markerKey).markerAnnotate(475533303, instanceKey, "error_reason", errorReason);
                ServiceLocator7.markerLogger(currentPerfLogger.markerKey).markerEnd(475533303, instanceKey, (short) 3);
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suspend function whose result is the number of items that classified successfully, as a
     * boxed Integer, or 0 when no items are pending. It builds the mailbox, classifier and image
     * loader that all items share. It reads parallelism and the time budget from config, annotates
     * the batch marker with them, and at the end adds the processed, failed and timeout values.
     */
    public static final Object processAllPendingClassifications(FbUserSession session, PhotoBucketClassificationWorker worker,
            PerfLogger perfLogger, Continuation continuation, int instanceKey, boolean perfLoggingEnabled) {
        PerfLogger currentPerfLogger = perfLogger;
        FbUserSession currentSession = session;
        ProcessAllContinuation state;
        resume: {
            // A ProcessAllContinuation whose label has the top bit set is resumed after the bit is
            // cleared; any other continuation is wrapped by a new state.
            if (continuation instanceof ProcessAllContinuation) {
                state = (ProcessAllContinuation) continuation;
                int stateLabel = state.label;
                if ((stateLabel & 0x80000000) != 0) {
                    state.label = stateLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ProcessAllContinuation(worker, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        long startTimeMs;
        long maxRuntimeMs;
        Clock monotonicClock;
        int processedCount;
        classified: {
            PhotoBucketMailbox mailbox;
            PhotoBucketSceneXClassifier classifier;
            ImageLoader imageLoader;
            ServiceLocator7 clockDelegate;
            int parallelism;
            // Label 2 resumes after awaitAll with the list of results; label 1 resumes after the
            // pending fetch and restores the shared objects needed to launch the items.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw RuntimeHelpers.illegalResumeState();
                    }
                    startTimeMs = state.J$1;
                    maxRuntimeMs = state.J$0;
                    instanceKey = state.I$0;
                    perfLoggingEnabled = state.Z$0;
                    monotonicClock = (Clock) state.L$7;
                    currentPerfLogger = (PerfLogger) state.L$1;
                    ResultUnwrapper2.throwIfFailed(result);
                    break classified;
                }
                startTimeMs = state.J$1;
                maxRuntimeMs = state.J$0;
                parallelism = state.I$1;
                instanceKey = state.I$0;
                perfLoggingEnabled = state.Z$0;
                monotonicClock = (Clock) state.L$7;
                clockDelegate = (ServiceLocator7) state.L$6;
                imageLoader = (ImageLoader) state.L$5;
                classifier = (PhotoBucketSceneXClassifier) state.L$4;
                mailbox = (PhotoBucketMailbox) state.L$3;
                currentPerfLogger = (PerfLogger) state.L$1;
                currentSession = (FbUserSession) state.L$0;
                ResultUnwrapper2.throwIfFailed(result);
            } else {
                ResultUnwrapper2.throwIfFailed(result);
                MailboxApiHandleProvider apiHandleProvider = SessionServices.getMailboxProvider(session);
                mailbox = new PhotoBucketMailbox(apiHandleProvider);
                classifier = new PhotoBucketSceneXClassifier();
                imageLoader = new ImageLoader();
                clockDelegate = InjectorLazies.clockDelegate();
                monotonicClock = (Clock) Injector.get(65595);
                MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext();
                // Example of the clamp that follows: a configured 0 becomes 1, 7 becomes 4, and 3
                // is kept.
                parallelism = (int) config.getLong(72624267728390112L);
                // Parallelism is kept between 1 and 4.
                if (parallelism < 1) {
                    parallelism = 1;
                } else if (parallelism > 4) {
                    parallelism = 4;
                }
                // The budget is read as a double and truncated to whole milliseconds, so 1500.9
                // becomes 1500.
                maxRuntimeMs = (long) config.getDouble(73187217681875250L);
                if (perfLoggingEnabled) {
                    ServiceLocator7.markerLogger(perfLogger.markerKey).markerAnnotate(475539907, instanceKey, "parallelism", parallelism);
                    ServiceLocator7.markerLogger(perfLogger.markerKey).markerAnnotate(475539907, instanceKey, "max_runtime_ms", String.valueOf(maxRuntimeMs));
                }
                // The start time is taken once, and every item measures against it, so an item
                // that waits long for a permit finds less of the budget left.
                startTimeMs = monotonicClock.now();
                // Values are stored before the fetch because it may suspend and resume this
                // function at label 1.
                state.L$0 = session;
                state.L$1 = perfLogger;
                state.L$2 = null;
                state.L$3 = mailbox;
                state.L$4 = classifier;
                state.L$5 = imageLoader;
                state.L$6 = clockDelegate;
                state.L$7 = monotonicClock;
                state.L$8 = null;
                state.Z$0 = perfLoggingEnabled;
                state.I$0 = instanceKey;
                state.I$1 = parallelism;
                state.J$0 = maxRuntimeMs;
                state.J$1 = startTimeMs;
                state.label = 1;
                CancellableCall call = Continuations.cancellable(state, 1);
                // The MailboxRequestTask is given a fetch limit of 50; FutureBinder links its
                // future to the cancellable call, whose result is the List of pending items.
                Integer fetchLimit = Boxing.boxInt(50);
                MailboxApiHandle apiHandle = mailbox.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl future = CancellableTask.create(apiHandle);
                CommonHelpers.execute(future, apiHandle, new MailboxRequestTask(10, future, fetchLimit, mailbox), false);
                FutureBinder.bind(future, call, 27);
                result = call.getResult();
                if (result == suspended) {
                    return suspended;
                }
            }
            List pending = (List) result;
            // An empty batch returns 0 without launching anything and without annotating counts.
            if (pending.isEmpty()) {
                processedCount = 0;
                return Boxing.boxInt(processedCount);
            }
            pending.size();
            int segmentSize = SemaphoreSettings.SEGMENT_SIZE;
            // Limits how many attachments are classified at the same time.
            PermitSemaphore semaphore = new PermitSemaphore(parallelism);
            // Deferreds are added in the same order as the pending list.
            AbstractCollection deferreds = CollectionSizing.newListFor(pending);
            for (PendingAttachment attachment : (List<PendingAttachment>) pending) {
                CoroutineScope workerScope = worker.scope;
                // Each item gets its own ClassifyItemContinuation with the same semaphore, clocks,
                // start time, budget and shared classifier, loader and mailbox.
                ClassifyItemContinuation task = new ClassifyItemContinuation(currentSession,
                        monotonicClock, clockDelegate, attachment, worker, currentPerfLogger, imageLoader, classifier, mailbox, null,
                        semaphore, startTimeMs, maxRuntimeMs, perfLoggingEnabled);
                // Each task is launched with CoroutineContexts.DEFAULT in the worker scope, so
                // items run concurrently up to the permit count.
                deferreds.add(CoroutineLauncher2.async(CoroutineContexts.DEFAULT, task, workerScope));
            }
            // Only the perf logger, clock, flag, key and timing values are needed after awaitAll,
            // so the other reference slots are cleared.
            state.L$0 = null;
            state.L$1 = currentPerfLogger;
            state.L$2 = null;
            state.L$3 = null;
            state.L$4 = null;
            state.L$5 = null;
            state.L$6 = null;
            state.L$7 = monotonicClock;
            state.L$8 = null;
            state.L$9 = null;
            state.L$10 = null;
            state.L$11 = null;
            state.Z$0 = perfLoggingEnabled;
            state.I$0 = instanceKey;
            state.I$1 = parallelism;
            state.J$0 = maxRuntimeMs;
            state.J$1 = startTimeMs;
            state.label = 2;
            // awaitAll resumes this function at label 2 with the list of per-item Booleans.
            result = Deferreds.awaitAll(deferreds, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // Count the successful and the failed classifications.
        List outcomes = (List) result;
        boolean isCollection = outcomes instanceof Collection;
        int failedCount;
        counted: {
            countFailures: {
                processedCounted: {
                    // The first pass counts true results into processedCount, and the second pass
                    // counts false results into failedCount. A counter that would pass
                    // Integer.MAX_VALUE turns negative, which ends its loop and throws from
                    // throwCountOverflow. Example: results true, false, true give 2 processed and
                    // 1 failed.
                    if (!isCollection || !outcomes.isEmpty()) {
                        Iterator iterator = outcomes.iterator();
                        processedCount = 0;
                        do {
                            if (!iterator.hasNext()) {
                                if (isCollection) {
                                    break processedCounted;
                                }
                                break countFailures;
                            }
                        } while (!Unboxing.toBoolean(iterator.next()) || ++processedCount >= 0);
                        IterationGuard.throwCountOverflow();
                        throw UnreachableCode.createAndThrow();
                    }
                    processedCount = 0;
                }
                if (outcomes.isEmpty()) {
                    failedCount = 0;
                    break counted;
                }
            }
            // The second pass tests each value the other way round, so only false results
            // increment failedCount.
            Iterator iterator = outcomes.iterator();
            failedCount = 0;
            do {
                if (!iterator.hasNext()) {
                    break counted;
                }
            } while (Unboxing.toBoolean(iterator.next()) || ++failedCount >= 0);
            IterationGuard.throwCountOverflow();
            throw UnreachableCode.createAndThrow();
        }
        // The compare yields -1 when elapsed time is under the budget, 0 when it is equal and 1
        // when it is over; that sign is passed to CommonHelpers.isNonNegative for
        // stopped_by_timeout.
        long elapsedMs = monotonicClock.now() - startTimeMs;
        boolean stoppedByTimeout = CommonHelpers.isNonNegative(elapsedMs < maxRuntimeMs ? -1 : elapsedMs == maxRuntimeMs ? 0 : 1);
        if (perfLoggingEnabled) {
            ServiceLocator7.markerLogger(currentPerfLogger.markerKey).markerAnnotate(475539907, instanceKey, "total_processed", processedCount);
            ServiceLocator7.markerLogger(currentPerfLogger.markerKey).markerAnnotate(475539907, instanceKey, "total_failed", failedCount);
            ServiceLocator7.markerLogger(currentPerfLogger.markerKey).markerAnnotate(475539907, instanceKey, "stopped_by_timeout", stoppedByTimeout);
        }
        monotonicClock.now();
        // Only the success count is returned; the failure count and the timeout value reach only
        // the marker annotations.
        return Boxing.boxInt(processedCount);
    }

    /**
     * Deletes the stale entries batch by batch, then removes the collected attachment ids.
     */
    public static final Object deleteStaleEntries(PhotoBucketClassificationWorker worker, PhotoBucketMailbox mailbox,
            Continuation continuation) {
        // currentMailbox and feature refer to the same mailbox object; feature is the
        // MailboxFeature view used to obtain api handles.
        PhotoBucketMailbox currentMailbox = mailbox;
        MailboxFeature feature = currentMailbox;
        WorkerContinuation state;
        int stateLabel;
        // Resumes only when the continuation is a WorkerContinuation of type 7 whose label has the
        // top bit set; otherwise a new type 7 state wraps the caller.
        if (continuation instanceof WorkerContinuation && (state = (WorkerContinuation) continuation).type == 7
                && ((stateLabel = state.label) & 0x80000000) != 0) {
            state.label = stateLabel - Integer.MIN_VALUE;
        } else {
            state = new WorkerContinuation(worker, continuation, 7);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        int processedCount;
        Iterator idIterator;
        Set attachmentIds;
        idsCollected: {
            batchLoaded: {
                // Labels: 1 after the first batch fetch, 2 after one row task in the middle of a
                // batch, 3 after a later batch fetch, and 4 after one attachment-id task.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // Resuming in the middle of a batch, the same entry iterator
                            // continues: each remaining entry gets its MailboxIdTask, and when the
                            // iterator runs out, the next batch of 50 is requested at label 3.
                            processedCount = state.count;
                            Iterator entryIterator = (Iterator) state.iterator;
                            attachmentIds = (Set) state.attachmentIds;
                            currentMailbox = (PhotoBucketMailbox) state.mailbox;
                            feature = currentMailbox;
                            ResultUnwrapper2.throwIfFailed(result);
                            CancellableCall call;
                            do {
                                processedCount++;
                                if (!entryIterator.hasNext()) {
                                    state.mailbox = feature;
                                    state.attachmentIds = attachmentIds;
                                    state.extra = null;
                                    state.iterator = null;
                                    state.count = processedCount;
                                    state.label = 3;
                                    CancellableCall batchCall = Continuations.cancellable(state, 1);
                                    FutureBinder.bind(currentMailbox.fetchStaleEntries(Boxing.boxInt(50)), batchCall, 26);
                                    result = batchCall.getResult();
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break batchLoaded;
                                }
                                StaleEntry entry = (StaleEntry) entryIterator.next();
                                // Attachment ids go into a Set, so an id that appears in several
                                // rows or batches gets only one task in the final phase.
                                attachmentIds.add(entry.attachmentId);
                                long rowId = entry.rowId;
                                state.mailbox = feature;
                                state.attachmentIds = attachmentIds;
                                state.extra = null;
                                state.iterator = entryIterator;
                                state.count = processedCount;
                                state.label = 2;
                                call = Continuations.cancellable(state, 1);
                                MailboxApiHandle apiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                                MailboxFutureImpl future = CancellableTask.create(apiHandle);
                                CommonHelpers.execute(future, apiHandle, new MailboxIdTask(12, rowId, feature, future), false);
                                future.addResultCallback(new MailboxIdCallback(call, 4, rowId));
                            } while (call.getResult() != suspended);
                            return suspended;
                        }
                        if (label != 3) {
                            if (label != 4) {
                                throw RuntimeHelpers.illegalResumeState();
                            }
                            processedCount = state.count;
                            idIterator = (Iterator) state.iterator;
                            attachmentIds = (Set) state.attachmentIds;
                            feature = (MailboxFeature) state.mailbox;
                            ResultUnwrapper2.throwIfFailed(result);
                            break idsCollected;
                        }
                    }
                    processedCount = state.count;
                    attachmentIds = (Set) state.attachmentIds;
                    currentMailbox = (PhotoBucketMailbox) state.mailbox;
                    feature = currentMailbox;
                    ResultUnwrapper2.throwIfFailed(result);
                } else {
                    ResultUnwrapper2.throwIfFailed(result);
                    // The id set is kept in the state, so it survives every suspension across
                    // batches.
                    attachmentIds = CollectionFactory.newSet();
                    state.mailbox = mailbox;
                    state.attachmentIds = attachmentIds;
                    processedCount = 0;
                    state.count = 0;
                    state.label = 1;
                    CancellableCall call = Continuations.cancellable(state, 1);
                    // Each batch asks fetchStaleEntries for 50 entries; the loop below keeps
                    // fetching until a batch comes back empty.
                    FutureBinder.bind(mailbox.fetchStaleEntries(Boxing.boxInt(50)), call, 26);
                    result = call.getResult();
                    if (result == suspended) {
                        return suspended;
                    }
                }
            }
            while (true) {
                List entries = (List) result;
                if (entries.isEmpty()) {
                    break;
                }
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    StaleEntry entry = (StaleEntry) entryIterator.next();
                    attachmentIds.add(entry.attachmentId);
                    long rowId = entry.rowId;
                    state.mailbox = feature;
                    state.attachmentIds = attachmentIds;
                    state.extra = null;
                    state.iterator = entryIterator;
                    state.count = processedCount;
                    state.label = 2;
                    // For each entry, a MailboxIdTask with the entry's rowId runs, and its
                    // MailboxIdCallback completes the call; label 2 and the iterator are stored
                    // first, so a suspension resumes in the middle-of-batch branch above.
                    CancellableCall call = Continuations.cancellable(state, 1);
                    MailboxApiHandle apiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl future = CancellableTask.create(apiHandle);
                    CommonHelpers.execute(future, apiHandle, new MailboxIdTask(12, rowId, feature, future), false);
                    future.addResultCallback(new MailboxIdCallback(call, 4, rowId));
                    if (call.getResult() == suspended) {
                        return suspended;
                    }
                    processedCount++;
                }
                state.mailbox = feature;
                state.attachmentIds = attachmentIds;
                state.extra = null;
                state.iterator = null;
                state.count = processedCount;
                state.label = 3;
                CancellableCall call = Continuations.cancellable(state, 1);
                FutureBinder.bind(currentMailbox.fetchStaleEntries(Boxing.boxInt(50)), call, 26);
                result = call.getResult();
                if (result == suspended) {
                    return suspended;
                }
            }
            // After the empty batch, the collected ids are processed one at a time.
            idIterator = attachmentIds.iterator();
        }
        // Each id gets a MailboxStringTask; label 4 resumes with the same iterator, so ids already
        // handled are not sent again.
        while (idIterator.hasNext()) {
            String attachmentId = Unboxing.nextString(idIterator);
            state.mailbox = feature;
            state.attachmentIds = attachmentIds;
            state.extra = null;
            state.iterator = idIterator;
            state.count = processedCount;
            state.label = 4;
            CancellableCall call = Continuations.cancellable(state, 1);
            MailboxApiHandle apiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = CancellableTask.create(apiHandle);
            CommonHelpers.execute(future, apiHandle, new MailboxStringTask(future, feature, attachmentId, 7), false);
            future.addResultCallback(new MailboxCallback(attachmentId, call, 4));
            if (call.getResult() == suspended) {
                return suspended;
            }
        }
        attachmentIds.size();
        return Unit.INSTANCE;
    }

    /**
     * Runs two mailbox tasks with the same cutoff in sequence: a MailboxIdTask with first argument
     * 10, then one with 11. Each is awaited through FutureBinder before the next starts. Label 1
     * resumes between the two tasks and label 2 resumes after the second, which returns Unit.
     */
    public static final Object cleanupExpiredEntries(PhotoBucketClassificationWorker worker, PhotoBucketMailbox mailbox,
            Continuation continuation) {
        MailboxFeature feature = mailbox;
        CleanupContinuation state;
        resume: {
            if (continuation instanceof CleanupContinuation) {
                state = (CleanupContinuation) continuation;
                int stateLabel = state.label;
                if ((stateLabel & 0x80000000) != 0) {
                    state.label = stateLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new CleanupContinuation(worker, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        long retentionDays;
        long cutoffMs;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw RuntimeHelpers.illegalResumeState();
                }
                ResultUnwrapper2.throwIfFailed(result);
                return Unit.INSTANCE;
            }
            cutoffMs = state.J$1;
            retentionDays = state.J$0;
            feature = (MailboxFeature) state.L$1;
            ResultUnwrapper2.throwIfFailed(result);
        } else {
            ResultUnwrapper2.throwIfFailed(result);
            Clock3 clock = Clocks.wallClock();
            // Retention is read in days, and values below 1 are raised to 1.
            retentionDays = CoroutineUtils.getLong(MobileConfigProvider.unsafeContext(), 72624267728717793L);
            if (retentionDays < 1L) {
                retentionDays = 1L;
            }
            // Entries older than the retention period are removed.
            cutoffMs = clock.now() - 24L * retentionDays * 60L * 60L * 1000L;
            state.L$0 = null;
            state.L$1 = mailbox;
            state.L$2 = null;
            state.J$0 = retentionDays;
            state.J$1 = cutoffMs;
            state.I$0 = 0;
            state.label = 1;
            CancellableCall call = Continuations.cancellable(state, 1);
            MailboxApiHandle apiHandle = CoroutineUtils.apiHandle(mailbox, 0);
            MailboxFutureImpl future = CancellableTask.create(apiHandle);
            CommonHelpers.execute(future, apiHandle, new MailboxIdTask(10, cutoffMs, mailbox, future), false);
            FutureBinder.bind(future, call, 28);
            if (call.getResult() == suspended) {
                return suspended;
            }
        }
        // The second task uses the cutoff restored from the state, so both tasks apply the same
        // boundary even when there is a suspension between them.
        state.L$0 = null;
        state.L$1 = feature;
        state.L$2 = null;
        state.J$0 = retentionDays;
        state.J$1 = cutoffMs;
        state.I$0 = 0;
        state.label = 2;
        CancellableCall call = Continuations.cancellable(state, 1);
        MailboxApiHandle apiHandle = CoroutineUtils.apiHandle(feature, 0);
        MailboxFutureImpl future = CancellableTask.create(apiHandle);
        CommonHelpers.execute(future, apiHandle, new MailboxIdTask(11, cutoffMs, feature, future), false);
        FutureBinder.bind(future, call, 29);
        if (call.getResult() == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public ListenableFuture startWork() {
        SettableFuture future = CommonHelpers.newSettableFuture();
        String userId = mWorkerParams.A02.A02("user_id");
        if (userId != null && userId.length() != 0) {
            CoroutineScope workerScope = scope;
            CoroutineLauncher2.launchDefault(new StartWorkContinuation(this, future, userId, null), workerScope);
            return future;
        }
        LogHelper.warn("PhotoBucketClassificationWorker", "No user ID provided in input data");
        future.set(new FailureResult2());
        return future;
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
