/*
 * Sends moment-sharing XMA messages as hand-written coroutine state machines. Each public method
 * either reuses its continuation or creates one, runs until a suspension point, saves its live
 * locals in that continuation, and resumes at the branch its label selects. sendMomentShare loads
 * preview data for the sender, builds the template JSON and then runs addMomentAddedXma.
 * addMomentAddedXma logs the attachment through the event logger and waits up to ten seconds on a
 * completable job. sendOpenMomentXma instead sends a standalone XMA with an action URL through the
 * send controller and waits the same way. Failures other than cancellation come back as a wrapped
 * result, while cancellations are rethrown.
 */
package com.facebook.messaging.photobucket.repository;

import app.messaging.ErrorReporter9;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AttachmentData;
import X.AttachmentDataFuture;
import X.AttachmentLayout;
import app.messaging.CollectionFactory;
import X.CompletableJobImpl;
import X.ContentTemplate;
import X.ContinuationImpl11;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.messaging.CoroutineUtils;
import X.CtwaRedirectRunnable;
import app.messaging.ErrorExtractor;
import X.EventLogger12;
import X.IdGenerator2;
import X.ImagePipelineProvider;
import X.JsonAttachmentData;
import app.messaging.Logger4;
import X.MailboxSendController;
import app.messaging.MessagingHelpers2;
import X.MomentAddedContentTemplate;
import X.MomentPreview;
import app.messaging.Preconditions2;
import app.messaging.RequestExecutor;
import app.messaging.ResultUtils;
import X.SendOpenMomentXmaContinuation;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator2;
import app.messaging.ServiceLocator3;
import app.messaging.ServiceLocator8;
import app.messaging.StringTable;
import app.messaging.StringTable13;
import app.messaging.StringTable4;
import app.messaging.StringTable5;
import app.messaging.SuspendContinuation;
import X.ThreadIdProvider;
import X.XmaServiceHandle;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mci.LoggingOption;
import com.facebook.sdk.mca.MailboxSDK$XMASendOptions;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.base.Optional;

// Sends "Moment Added" XMA messages to a thread and waits briefly for the send to be confirmed.
public final class MomentShareRepositoryImpl {
    /**
     * Session used to look up the event logger and send controller and to build the preview
     * future; it must be set before either send method is called.
     */
    public FbUserSession userSession;

    /**
     * Case 0 creates a completable job, hands it to sendMomentAttachment inside the callback
     * runnable, and suspends in awaitConfirmation. Case 1 resumes with that wait's result. Every
     * exit path cancels the job, including success. A timeout is only logged, so the method still
     * returns Unit. The final long argument is forwarded unchanged as the last argument of
     * sendMomentAttachment.
     */
    public static final Object addMomentAddedXma(Bitmap bitmap, AttachmentData attachment,
            MomentShareRepositoryImpl repository, EventLogger12 eventLogger, String previewUrl,
            String squarePreviewUrl, SuspendContinuation continuation, long timestamp) {
        try {
            // Reuse the continuation only when it belongs to this method (typeId 1) and its high
            // bit marks a resume; otherwise wrap the caller's continuation in a fresh one.
            boolean ownContinuation = continuation instanceof ContinuationImpl11
                    && ((ContinuationImpl11) continuation).typeId == 1;
            ContinuationImpl11 state;
            resolve: {
                if (ownContinuation) {
                    state = (ContinuationImpl11) continuation;
                    int caseIndex = state.caseIndex;
                    // The high bit flags a resume. For example, caseIndex 0x80000001 minus
                    // Integer.MIN_VALUE leaves 1, which selects the post-wait branch.
                    if ((caseIndex & 0x80000000) != 0) {
                        state.caseIndex = caseIndex - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                // A fresh state starts at case 0, the initial entry.
                state = new ContinuationImpl11(repository, continuation, 1);
            }
            Object result = state.resultValue;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int caseIndex = state.caseIndex;
            Job job;
            // Case 1 means the method was resumed after awaitConfirmation suspended; result holds
            // either the wait's value or a failure.
            if (caseIndex != 0) {
                if (caseIndex != 1) {
                    throw CoroutineUtils.illegalState();
                }
                // Locals do not survive suspension, so the job is read back from the continuation
                // where case 0 stored it.
                job = (Job) state.job;
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (Throwable th) {
                    // Cancel the job before propagating, so a failed resume does not leave it
                    // open.
                    job.cancel(null);
                    throw th;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                CompletableJobImpl completableJob = new CompletableJobImpl(null);
                job = completableJob;
                try {
                    // Height and width are boxed only when a bitmap exists; without one,
                    // sendMomentAttachment receives null for both.
                    Integer boxInt = bitmap != null ? MessagingHelpers2.boxInt(bitmap.getHeight()) : null;
                    Integer boxInt2 = bitmap != null ? MessagingHelpers2.boxInt(bitmap.getWidth()) : null;
                    // The runnable wraps the same job that awaitConfirmation waits on below, which
                    // ties the send callback to the confirmation wait.
                    eventLogger.sendMomentAttachment(attachment, new CtwaRedirectRunnable(job, 133), null, null, boxInt,
                            boxInt2, "fb-messenger://moment/viewer", null, null, previewUrl, squarePreviewUrl,
                            "share_moment_added", 3063, timestamp);
                    // Spill slots are cleared so the suspended continuation keeps only the job and
                    // the long value it needs.
                    state.spill0 = null;
                    state.spill1 = null;
                    state.spill2 = null;
                    state.job = job;
                    state.value = timestamp;
                    // The case is set before the call so that a resume re-enters at the case-1
                    // branch.
                    state.caseIndex = 1;
                    // Waits at most 10000 ms, which is ten seconds.
                    result = MomentShareRepositoryImplKt.awaitConfirmation(state, completableJob, 10000L);
                    // The suspension marker is passed upward so the caller suspends as well.
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable th) {
                    job.cancel(null);
                    throw th;
                }
            }
            try {
                // A result that does not count as present is treated as a timeout. It is reported
                // to both logs but does not fail the method.
                if (!CollectionFactory.isPresent(result)) {
                    Logger4.warn("MomentShareRepository",
                            "Moment Added XMA confirmation timed out; send outcome is unknown");
                    ((ErrorReporter9) ServiceLocator3.getService(131134))
                            .logWarning("PhotoBucketShare", "Moment Added XMA confirmation timed out; send outcome is unknown");
                }
            } catch (Throwable th) {
                job.cancel(null);
                throw th;
            }
            // The job is cancelled on the normal path too, once the wait is over.
            job.cancel(null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Rethrows the original throwable, whether checked or not.
            throw rethrow(th);
        }
    }

    /**
     * Label 0 reads the current user's display name, starts a preview future for the sender id and
     * suspends on it. Label 1 builds the moment-added template from the preview map and the
     * arguments, then suspends in addMomentAddedXma. Label 2 checks that call's result. Success
     * yields Unit; other failures are returned wrapped, except CancellationException, which is
     * thrown.
     */
    public Object sendMomentShare(ThreadKey threadKey, Integer position, Long sourceThreadId, String momentId,
            String momentPreviewUrl, String senderFbId, SuspendContinuation continuation) {
        try {
            // The saved locals start as the arguments so the label-0 path can fall straight
            // through into template building. A label-1 resume overwrites them from the
            // continuation.
            Number savedSourceThreadId = sourceThreadId;
            Number savedPosition = position;
            Object savedSenderFbId = senderFbId;
            Object savedPreviewUrl = momentPreviewUrl;
            Object savedMomentId = momentId;
            ThreadKey savedThreadKey = threadKey;
            ContinuationImpl state;
            resolve: {
                // Unlike addMomentAddedXma, there is no typeId check: any ContinuationImpl whose
                // high bit is set is treated as this method's resume.
                if (continuation instanceof ContinuationImpl) {
                    state = (ContinuationImpl) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                state = new ContinuationImpl(this, continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Object outcome;
            // Labeled blocks route control: leaving "sent" yields Unit, leaving "failed" wraps the
            // caught error, and both then reach the cancellation check after "done".
            done: {
                Throwable error;
                failed: {
                    sent: {
                        int spilledInt;
                        Object fullName;
                        EventLogger12 eventLogger;
                        MomentShareRepositoryImpl repository;
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    throw CoroutineUtils.illegalState();
                                }
                                // Label 2 means addMomentAddedXma has finished; a failure in its
                                // result goes to the wrapped-error path.
                                try {
                                    ResultUtils.throwOnFailure(result);
                                    break sent;
                                } catch (Throwable th) {
                                    error = th;
                                    break failed;
                                }
                            }
                            // Label 1 restores every local saved before awaiting the preview
                            // future. Slots L$7, L$10 and L$11 are written but not read back.
                            spilledInt = state.I$0;
                            fullName = state.L$9;
                            eventLogger = (EventLogger12) state.L$8;
                            repository = (MomentShareRepositoryImpl) state.L$6;
                            savedSourceThreadId = (Number) state.L$5;
                            savedPosition = (Number) state.L$4;
                            savedSenderFbId = state.L$3;
                            savedPreviewUrl = state.L$2;
                            savedMomentId = state.L$1;
                            savedThreadKey = (ThreadKey) state.L$0;
                            try {
                                ResultUtils.throwOnFailure(result);
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            try {
                                // The display name stays null when there is no current user or the
                                // user has no name; it is later stored as JSON null.
                                User user = (User) ((Optional) ServiceLocator8.getService(16696)).orNull();
                                Name name;
                                if (user != null && (name = user.name) != null) {
                                    fullName = name.getDisplayName();
                                } else {
                                    fullName = null;
                                }
                                ExecutorService executorService = (ExecutorService) ServiceLocator3.getService(16446);
                                FbUserSession fbUserSession = userSession;
                                eventLogger = (EventLogger12) ServiceLocator.getService(fbUserSession, 65573);
                                XmaServiceHandle pipeline = ImagePipelineProvider.getInstance().getPipeline();
                                // The future covers a set holding only the sender id; its result
                                // is read below as a Map keyed by that id.
                                SettableFuture future = new AttachmentDataFuture(fbUserSession, pipeline, executorService)
                                        .getFuture(eventLogger, ImmutableSet.of(senderFbId));
                                // These locals are needed after the await, so they are spilled
                                // into the continuation. I$0 is always 0 on this path.
                                state.L$0 = threadKey;
                                state.L$1 = momentId;
                                state.L$2 = momentPreviewUrl;
                                state.L$3 = senderFbId;
                                state.L$4 = position;
                                state.L$5 = sourceThreadId;
                                state.L$6 = this;
                                state.L$7 = null;
                                state.L$8 = eventLogger;
                                state.L$9 = fullName;
                                state.L$10 = null;
                                state.L$11 = null;
                                spilledInt = 0;
                                state.I$0 = 0;
                                // Label 1 is set before awaiting, so a resume restores the spilled
                                // locals.
                                state.label = 1;
                                result = RequestExecutor.await(future, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                                // When the future completes without suspending, repository is
                                // this, the same value a resume reads from L$6.
                                repository = this;
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                        }
                        try {
                            // The preview is null when the map has no entry for the sender; the
                            // preview URLs and the bitmap are then passed on as null.
                            MomentPreview preview = (MomentPreview) ((Map) result).get(savedSenderFbId);
                            JSONObject templateData = CollectionFactory.newJsonObject();
                            // A null moment id fails here, and that error lands in the
                            // wrapped-error path.
                            Preconditions2.checkNotNull(savedMomentId);
                            try {
                                templateData.put("moment_id", savedMomentId);
                            } catch (JSONException e) {}
                            String previewUrlKey = StringTable4.get(160);
                            try {
                                // Absent values are stored as JSONObject.NULL, so the key is still
                                // present with an explicit null.
                                if (savedPreviewUrl == null) {
                                    templateData.put(previewUrlKey, JSONObject.NULL);
                                } else {
                                    templateData.put(previewUrlKey, savedPreviewUrl);
                                }
                            } catch (JSONException e) {}
                            String fullNameKey = StringTable5.get(2);
                            try {
                                if (fullName == null) {
                                    templateData.put(fullNameKey, JSONObject.NULL);
                                } else {
                                    templateData.put(fullNameKey, fullName);
                                }
                            } catch (JSONException e) {}
                            String positionKey = StringTable13.get(120);
                            try {
                                if (savedPosition == null) {
                                    templateData.put(positionKey, JSONObject.NULL);
                                } else {
                                    templateData.put(positionKey, savedPosition.intValue());
                                }
                            } catch (JSONException e) {}
                            // A zero source thread id counts as absent.
                            String sourceThreadFbid = null;
                            if (savedSourceThreadId != null) {
                                // For example, 0L yields JSON null, while 42L yields the string
                                // "42".
                                long longValue = savedSourceThreadId.longValue();
                                if (longValue != 0L) {
                                    sourceThreadFbid = String.valueOf(longValue);
                                }
                            }
                            try {
                                if (sourceThreadFbid == null) {
                                    templateData.put("source_thread_fbid", JSONObject.NULL);
                                } else {
                                    templateData.put("source_thread_fbid", sourceThreadFbid);
                                }
                            } catch (JSONException e) {}
                            // The template data gets a type name and is nested under content, and
                            // content is placed under the template's "content" key.
                            ContentTemplate template = new MomentAddedContentTemplate();
                            JSONObject content = CollectionFactory.newJsonObject();
                            try {
                                templateData.put("__typename", "XMSGXmaMomentAddedTemplateData");
                            } catch (JSONException e) {}
                            String templateDataKey = StringTable.get(11);
                            try {
                                content.put(templateDataKey, templateData);
                            } catch (JSONException e) {}
                            String contentTypeName = StringTable5.get(3);
                            try {
                                content.put("__typename", contentTypeName);
                            } catch (JSONException e) {}
                            try {
                                template.json.put("content", content);
                            } catch (JSONException e) {}
                            template.setLayout(AttachmentLayout.SINGLE, StringTable.get(27));
                            JSONObject attachmentJson = template.json;
                            JsonAttachmentData attachment = new JsonAttachmentData(attachmentJson);
                            // The canonical thread id is passed as addMomentAddedXma's final long
                            // argument.
                            long threadFbId = savedThreadKey.getCanonicalId();
                            String previewUrl = preview != null ? preview.previewUrl : null;
                            String squarePreviewUrl = preview != null ? preview.squarePreviewUrl : null;
                            Bitmap bitmap = preview != null ? preview.bitmap : null;
                            // All object slots are cleared before the last suspension, since
                            // nothing after label 2 reads them.
                            state.L$0 = null;
                            state.L$1 = null;
                            state.L$2 = null;
                            state.L$3 = null;
                            state.L$4 = null;
                            state.L$5 = null;
                            state.L$6 = null;
                            state.L$7 = null;
                            state.L$8 = null;
                            state.L$9 = null;
                            state.L$10 = null;
                            state.L$11 = null;
                            state.L$12 = null;
                            state.L$13 = null;
                            state.L$14 = null;
                            state.I$0 = spilledInt;
                            // Label 2 makes a resume enter the branch that only checks the result
                            // of addMomentAddedXma.
                            state.label = 2;
                            if (addMomentAddedXma(bitmap, attachment, repository, eventLogger, previewUrl,
                                    squarePreviewUrl, state, threadFbId) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    outcome = Unit.INSTANCE;
                    break done;
                }
                // Errors become a result value instead of being thrown.
                outcome = MessagingHelpers2.wrapError(error);
            }
            // A CancellationException is pulled out of the wrapped outcome and rethrown so that
            // cancellation still propagates; any other failure is returned.
            Throwable failure = ErrorExtractor.extract(outcome);
            if (failure != null && failure instanceof CancellationException) {
                throw failure;
            }
            return outcome;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds an action URL that carries the moment id and an optional source thread id, then sends
     * a standalone XMA through the send controller. The send callback is tied to a completable
     * job, and the method waits up to ten seconds on it. Unlike addMomentAddedXma, a timeout
     * throws IllegalStateException, which comes back as a wrapped failure. Every path that creates
     * the job cancels it before returning.
     */
    public Object sendOpenMomentXma(ThreadKey threadKey, Long sourceThreadId, String momentId,
            SuspendContinuation continuation) {
        try {
            SendOpenMomentXmaContinuation state;
            resolve: {
                if (continuation instanceof SendOpenMomentXmaContinuation) {
                    state = (SendOpenMomentXmaContinuation) continuation;
                    int label = state.label;
                    if ((label & 0x80000000) != 0) {
                        state.label = label - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                state = new SendOpenMomentXmaContinuation(this, continuation);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            Object outcome;
            done: {
                Throwable error;
                failed: {
                    Job job;
                    Throwable sendError;
                    // Failures raised after the job exists leave this block, so the job is
                    // cancelled before the error is wrapped.
                    cancelAndRethrow: {
                        if (label != 0) {
                            if (label != 1) {
                                throw CoroutineUtils.illegalState();
                            }
                            // On resume, the job is restored from L$9, where label 0 saved it.
                            job = (Job) state.L$9;
                            try {
                                try {
                                    ResultUtils.throwOnFailure(result);
                                } catch (Throwable th) {
                                    sendError = th;
                                    break cancelAndRethrow;
                                }
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(result);
                            try {
                                MailboxSendController sendController =
                                        (MailboxSendController) ServiceLocator.getService(userSession, 65571);
                                // The thread key is converted to the id string the send call
                                // takes.
                                String threadId = ((ThreadIdProvider) ServiceLocator3.getService(81957)).toIdString(threadKey);
                                // The generated id serves as the logging id and is also saved in
                                // J$0 across suspension.
                                long nextId = ((IdGenerator2) ServiceLocator3.getService(82289)).nextId();
                                Uri.Builder builder = Uri.parse("fb-messenger://moment/viewer").buildUpon()
                                        .appendQueryParameter("moment_id", momentId);
                                // A null or zero source thread id leaves the parameter out. For
                                // example, 42 appends source_thread_fbid=42.
                                if (sourceThreadId != null) {
                                    long longValue = sourceThreadId.longValue();
                                    if (longValue != 0L) {
                                        builder.appendQueryParameter("source_thread_fbid", String.valueOf(longValue));
                                    }
                                }
                                String msysActionUrl = builder.build().toString();
                                MailboxSDK$XMASendOptions papaXMAOptions = new MailboxSDK$XMASendOptions(0);
                                papaXMAOptions.actionUrl = msysActionUrl;
                                ServiceLocator2.getService(115101);
                                Long boxedId = new Long(nextId);
                                LoggingOption loggingOption = new LoggingOption(null, null, boxedId, null,
                                        "share_moment_added", null, false, null, null);
                                CompletableJobImpl completableJob = new CompletableJobImpl(null);
                                job = completableJob;
                                try {
                                    sendController.sendStandaloneXmaAttachmentMessage(loggingOption, null, papaXMAOptions,
                                            null, new Long(256002347743983L), threadId, null, momentId, null, 0)
                                            .addCallback(new CtwaRedirectRunnable(job, 134));
                                    // Object slots are cleared so that only the job and the
                                    // generated id stay in the continuation.
                                    state.L$0 = null;
                                    state.L$1 = null;
                                    state.L$2 = null;
                                    state.L$3 = null;
                                    state.L$4 = null;
                                    state.L$5 = null;
                                    state.L$6 = null;
                                    state.L$7 = null;
                                    state.L$8 = null;
                                    state.L$9 = job;
                                    state.I$0 = 0;
                                    state.J$0 = nextId;
                                    state.label = 1;
                                    result = MomentShareRepositoryImplKt.awaitConfirmation(state, completableJob, 10000L);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable th) {
                                    sendError = th;
                                    break cancelAndRethrow;
                                }
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                        }
                        try {
                            try {
                                // A timeout is logged and then thrown, so the caller sees this
                                // send as failed.
                                if (!CollectionFactory.isPresent(result)) {
                                    Logger4.warn("MomentShareRepository",
                                            "Moment Added open XMA confirmation timed out; send outcome is unknown");
                                    ((ErrorReporter9) ServiceLocator3.getService(131134))
                                            .logWarning("PhotoBucketShare",
                                            "Moment Added open XMA confirmation timed out; send outcome is unknown");
                                    throw CollectionFactory.illegalState(
                                            "Moment Added open XMA confirmation timed out; send outcome is unknown");
                                }
                            } catch (Throwable th) {
                                sendError = th;
                                break cancelAndRethrow;
                            }
                            // On success the job is cancelled and Unit returned.
                            job.cancel(null);
                            outcome = Unit.INSTANCE;
                            break done;
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    try {
                        // The job is cancelled first; throwing the saved error then moves it into
                        // "failed" to be wrapped.
                        job.cancel(null);
                        throw sendError;
                    } catch (Throwable th) {
                        error = th;
                    }
                }
                outcome = MessagingHelpers2.wrapError(error);
            }
            // Same cancellation check as in sendMomentShare: only CancellationException is thrown.
            Throwable failure = ErrorExtractor.extract(outcome);
            if (failure != null && failure instanceof CancellationException) {
                throw failure;
            }
            return outcome;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
