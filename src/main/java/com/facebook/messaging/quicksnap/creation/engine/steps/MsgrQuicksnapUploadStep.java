/*
 * Uploads one media file as a suspending call and turns the outcome into either an upload result
 * or a send outcome that carries a verdict and failure details. An unreadable file is rejected
 * before any request is made. Otherwise a request is built from the media kind, timeout, name and
 * retry flag and run as an upload job on the continuation. An HTTP failure is classified first by
 * any API error among its causes, then by the debug info of a 400 body, and finally overridden by
 * status-code sets. A successful response must carry a non-empty upload id, and its chunk sizes
 * and durations are summed into the result.
 */
package com.facebook.messaging.quicksnap.creation.engine.steps;

import app.messaging.BooleanSettingAwaiter;
import app.messaging.CauseFinder;
import app.messaging.CollectionFactory;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationCallbacks;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import app.messaging.ErrorPolicy;
import app.messaging.FailureDetails;
import kotlin.Result;
import app.messaging.FatalErrors;
import app.messaging.FlowCollector4;
import app.messaging.MapFactory2;
import app.messaging.MediaKind;
import app.messaging.MediaNamespace;
import kotlin.ResultKt;
import app.messaging.ResultFailure;
import app.messaging.ResultUnwrapper2;
import app.messaging.SendOutcome;
import app.messaging.SendVerdict;
import app.messaging.SequenceUtils;
import app.messaging.ServiceFailure;
import app.messaging.SessionActionHandler2;
import app.messaging.SetFactory2;
import app.messaging.StringTable12;
import app.messaging.StringTable13;
import app.messaging.StringUtils;
import app.messaging.TimeoutPolicy;
import app.messaging.UploadChunk;
import app.messaging.UploadContinuation;
import app.messaging.UploadDispatcher;
import app.messaging.UploadHttpException;
import app.messaging.UploadJob;
import app.messaging.UploadRequest;
import app.messaging.UploadRequestBuilder;
import app.messaging.UploadResponse;
import app.messaging.UploadResult;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapUploadRecord;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Uploads a media file and folds the response into an upload result, or the
 * failure into a send verdict.
 */
public final class MsgrQuicksnapUploadStep {
    /**
     * These statuses force THROTTLED and also make the failure details retriable.
     */
    public static final Set THROTTLED_STATUS_CODES = SetFactory2.setOf(new Integer[]{408, 429, 503});
    /**
     * These statuses mean the media itself was refused and are reported as MEDIA_LOST.
     */
    public static final Set MEDIA_REJECTED_STATUS_CODES = SetFactory2.setOf(new Integer[]{413, 415});
    /**
     * Gateway statuses give SERVER_UNAVAILABLE when the exception is retriable and nothing else
     * decided the verdict.
     */
    public static final Set GATEWAY_STATUS_CODES = SetFactory2.setOf(new Integer[]{502, 504});
    /**
     * A debug-info type from this set in a 400 body makes the verdict SERVER_ERROR.
     */
    public static final Set SERVER_ERROR_TYPES = SetFactory2.setOf(new String[]{"StorageWriteFailedError", "ProcessingFailedError",
            "NotAuthorizedError", "UncaughtExceptionError"});

    /** The sender that performs the upload. */
    public SessionActionHandler2 uploader;

    /**
     * Set before upload together with the other fields; this method never reads it directly, since
     * the upload job receives the whole step.
     */
    public Function0 callback;

    /** The dispatcher the upload runs on. */
    public UploadDispatcher dispatcher;

    /** The network flow observed during the upload. */
    public FlowCollector4 progressFlow;

    /**
     * Returns an UploadResult, a SendOutcome or the suspension marker; label 1 means the job
     * suspended and raw holds its response on re-entry. The media kind comes from isVideo, and
     * retryable is carried inside the request.
     */
    public final Object upload(File file, String name, Continuation completion, long timeout, boolean isVideo, boolean retryable) {
        UploadContinuation continuation;
        int label;
        // A set sign bit on the label marks a resumed call of this method.
        if (completion instanceof UploadContinuation
                && (continuation = (UploadContinuation) completion).$t == 0
                && ((label = continuation.label) & Integer.MIN_VALUE) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new UploadContinuation(this, completion, 0 /* upload */);
        }
        Object raw = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int mark = continuation.label;
        if (mark != 0 && mark != 1) {
            throw CoroutineErrors.unexpectedStateError();
        }
        if (mark == 0) {
            ResultUnwrapper2.unwrap(raw);
            // Checked only on first entry: an unreadable file yields MEDIA_LOST without any
            // request being sent.
            if (!file.canRead()) {
                return new SendOutcome(null, SendVerdict.MEDIA_LOST, null);
            }
        }
        UploadResponse response;
        try {
            if (mark == 0) {
                MediaKind kind;
                if (isVideo) {
                    kind = MediaKind.VIDEO;
                } else {
                    kind = MediaKind.PHOTO;
                }
                // The arguments are saved in the continuation before the job runs, so a resumption
                // under label 1 still has them.
                continuation.savedState = null;
                continuation.savedIsVideo = isVideo;
                continuation.savedRetryable = retryable;
                continuation.savedTime = timeout;
                continuation.label = 1;
                MediaNamespace namespace = kind.namespace;
                UploadRequestBuilder builder = new UploadRequestBuilder(namespace);
                builder.setTimeout(TimeoutPolicy.of(timeout));
                builder.headers = MapFactory2.copyOf(kind.headers);
                builder.name = name;
                builder.retryable = retryable;
                UploadRequest request = new UploadRequest(builder);
                // The same awaiter goes to both the callbacks and the job.
                BooleanSettingAwaiter awaiter = new BooleanSettingAwaiter(null);
                ContinuationCallbacks callbacks = new ContinuationCallbacks(awaiter, 2);
                // The job runs through the context runner on this continuation, and a suspension
                // marker is passed straight up.
                raw = ContextRunner.run(continuation, new UploadJob(request, kind, this, callbacks, file, null, awaiter));
                if (raw == suspended) {
                    return suspended;
                }
            } else {
                ResultUnwrapper2.unwrap(raw);
            }
            response = (UploadResponse) raw;
        } catch (UploadHttpException failure) {
            // Failures that convert to a fatal error are rethrown instead of being classified.
            IllegalStateException fatal = FatalErrors.toFatal(failure);
            if (fatal != null) {
                throw fatal;
            }
            int statusCode = failure.statusCode;
            Set statusCodes = ErrorPolicy.STATUS_CODES;
            boolean isRetriable = failure.isRetriable;
            // At most 16 causes of the failure are examined, in order.
            Iterator causes = SequenceUtils.take(CauseFinder.causes(failure, 144), 16).iterator();
            SendVerdict verdict;
            // The first cause that carries an API error decides the verdict; without one the
            // debug info of a 400 response does.
            while (true) {
                if (causes.hasNext()) {
                    Throwable cause = (Throwable) causes.next();
                    // Causes that are not service failures, or that carry no API error result, are
                    // skipped.
                    if (!(cause instanceof ServiceFailure)) {
                        continue;
                    }
                    ApiErrorResult result = ((ServiceFailure) cause).getApiErrorResult();
                    if (result == null) {
                        continue;
                    }
                    String mJsonResponse = result.mJsonResponse;
                    // A parsed error object that has the flag key overrides the exception's
                    // retriable flag; an unparseable body leaves the flag unchanged.
                    if (mJsonResponse != null) {
                        Object error;
                        try {
                            error = CoroutineErrors.parseJson(mJsonResponse).getJSONObject("error");
                        } catch (Throwable t) {
                            error = ResultKt.createFailure(t);
                        }
                        JSONObject errorObject = (JSONObject) (error instanceof ResultFailure ? null : error);
                        if (errorObject != null) {
                            String key = StringTable12.get(66);
                            if (errorObject.has(key)) {
                                isRetriable = errorObject.optBoolean(key);
                            }
                        }
                    }
                    // Code 368 gives BLOCKED, owner-away codes give OWNER_AWAY, and rate-limit
                    // codes give THROTTLED if retriable or RATE_LIMITED if not. Any other code
                    // leaves the loop at the retriable check below.
                    int errorCode = result.getErrorCode();
                    if (errorCode == 368) {
                        verdict = SendVerdict.BLOCKED;
                        break;
                    }
                    if (ErrorPolicy.OWNER_AWAY_CODES.contains(errorCode)) {
                        verdict = SendVerdict.OWNER_AWAY;
                        break;
                    }
                    if (ErrorPolicy.RATE_LIMIT_CODES.contains(errorCode)) {
                        if (isRetriable) {
                            verdict = SendVerdict.THROTTLED;
                            break;
                        }
                        verdict = SendVerdict.RATE_LIMITED;
                        break;
                    }
                } else {
                    // With no deciding cause, the verdict stays null unless the debug info of a
                    // 400 body decides; any missing piece breaks out with null.
                    verdict = null;
                    if (failure.statusCode != 400) {
                        break;
                    }
                    Throwable innerException = failure.innerException;
                    if (innerException == null) {
                        break;
                    }
                    String message = innerException.getMessage();
                    if (message == null) {
                        break;
                    }
                    // The JSON body is taken from the inner exception's message.
                    String body = StringUtils.afterDelimiter(message, "", '\n');
                    if (body == null) {
                        break;
                    }
                    Object parsed;
                    try {
                        parsed = CoroutineErrors.parseJson(body);
                    } catch (Throwable t) {
                        parsed = ResultKt.createFailure(t);
                    }
                    JSONObject bodyObject = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
                    if (bodyObject == null) {
                        break;
                    }
                    JSONObject debugInfo = bodyObject.optJSONObject("debug_info");
                    if (debugInfo == null) {
                        break;
                    }
                    if (SERVER_ERROR_TYPES.contains(debugInfo.optString("type"))) {
                        verdict = SendVerdict.SERVER_ERROR;
                        break;
                    }
                    // When the debug info has the flag key, that flag decides the check below; for
                    // example, a false flag gives REFUSED.
                    String key = StringTable13.get(263);
                    if (!debugInfo.has(key)) {
                        break;
                    }
                    isRetriable = debugInfo.optBoolean(key);
                }
                // Reached after an API error cause with an unlisted code, or after a flag found in
                // 400 debug info.
                if (!isRetriable) {
                    verdict = SendVerdict.REFUSED;
                    break;
                }
                verdict = SendVerdict.SERVER_ERROR;
                break;
            }
            // Status sets take precedence over whatever the causes decided: 408, 429 and 503 force
            // THROTTLED, and 413 and 415 force MEDIA_LOST.
            if (THROTTLED_STATUS_CODES.contains(statusCode)) {
                verdict = SendVerdict.THROTTLED;
            } else if (MEDIA_REJECTED_STATUS_CODES.contains(statusCode)) {
                verdict = SendVerdict.MEDIA_LOST;
            } else if (verdict == null) {
                if (!failure.isRetriable) {
                    verdict = SendVerdict.REFUSED;
                } else if (GATEWAY_STATUS_CODES.contains(statusCode)) {
                    verdict = SendVerdict.SERVER_UNAVAILABLE;
                } else if (statusCode >= 400) {
                    verdict = SendVerdict.SERVER_ERROR;
                } else {
                    verdict = SendVerdict.UNKNOWN;
                }
            }
            int failureStatusCode = failure.statusCode;
            // The error code is the status as text, for example "503"; a status of 0 falls back to
            // a description of the failure.
            String errorCode = failureStatusCode != 0 ? String.valueOf(failureStatusCode) : CollectionFactory.describe(failure);
            boolean retriable;
            // The details are retriable when the exception says so, or when a non-retriable
            // failure has a throttled status; unlike the verdict, JSON flags play no part here.
            if (!failure.isRetriable) {
                retriable = THROTTLED_STATUS_CODES.contains(failureStatusCode);
            } else {
                retriable = true;
            }
            FailureDetails details = new FailureDetails();
            details.errorCode = errorCode;
            details.retriable = retriable;
            Result.Failure marker = ErrorPolicy.CLASSIFIER.classify(failure);
            return new SendOutcome(marker, verdict, details);
        }
        String uploadId = response.uploadId;
        // An empty upload id counts as a server error even though the request returned a response.
        if (uploadId.length() == 0) {
            return new SendOutcome(null, SendVerdict.SERVER_ERROR, null);
        }
        Iterable chunks = response.chunks;
        // Missing chunks count as an empty list, which gives a size and duration of 0.
        if (chunks == null) {
            chunks = EmptyList.INSTANCE;
        }
        MsgrQuicksnapUploadRecord record = new MsgrQuicksnapUploadRecord();
        record.mediaHandle = uploadId;
        long duration = 0L;
        long size = 0L;
        // Both totals cover every chunk: chunks of 100 and 200 bytes lasting 1000 and 500 ms give
        // 300 bytes and 1500 ms.
        for (UploadChunk chunk : (Iterable<UploadChunk>) chunks) {
            size += chunk.sizeBytes;
        }
        for (UploadChunk chunk : (Iterable<UploadChunk>) chunks) {
            duration += chunk.durationMs;
        }
        UploadResult result = new UploadResult();
        result.record = record;
        result.sizeBytes = size;
        result.durationMs = duration;
        return result;
    }
}
